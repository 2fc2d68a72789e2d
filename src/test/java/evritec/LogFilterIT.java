package evritec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class LogFilterIT extends WebTest {
    // failsafe runs the tests in the JVM that runs Jetty (forkCount 0), so the filter's line is seen here
    @Test
    public void everyRequestsTimeIsLogged() throws Exception {
        // System.out is swapped so the filter's line can be captured here, and it is restored in
        // finally whatever happens.
        PrintStream console = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            get("/do/categoryList");
            // the filter writes its line once the response has gone
            for (int i = 0; i < 50 && !log.toString().contains("Request to /evritec/do/categoryList: "); i++)
                Thread.sleep(100);
        } finally {
            System.setOut(console);
        }
        // The loop waits at most 50 × 100 ms = 5 s for the line before this assertion runs.
        assertTrue(log.toString(), log.toString().matches("(?s).*Request to /evritec/do/categoryList: \\d+ ms.*"));
    }

    /**
     * The failed action is not turned into a page, so the container answers 500.
     */
    @Test
    public void aFailedRequestReachesTheContainerAsAnError() throws Exception {
        // check out with no cart in the session
        assertEquals(500, open("/do/checkOut").getResponseCode());
    }
}
