/*
 * Checks logon, logout, registration with its retrieve, update and delete cycle, concurrent
 * registration, and customer search, all over HTTP. New ids are read from the registration page
 * with CUSTOMER_ID, since they are generated.
 */
package evritec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class CustomerIT extends WebTest {
    // the customer screen's answer to a registration
    static final Pattern CUSTOMER_ID = Pattern.compile("Your customer id is (\\d+)");

    @Test
    public void logOnAndOut() throws Exception {
        get("/index.jsp");
        // Cookies after a first page, kept to show that the session cookie changes once the
        // customer logs on.
        String sessionBefore = cookies.getCookieStore().getCookies().toString();
        String page = post("/do/validateLogon", "customerId=1&password=secret");
        assertTrue(page.contains("(customer 1)"));
        assertNotEquals(sessionBefore, cookies.getCookieStore().getCookies().toString());
        assertTrue(get("/do/customer?retrieve=1").contains("value=\"Smith\""));
        // Logout shows Log on again, and the index then no longer names customer 1.
        assertTrue(get("/do/logout").contains("Log on"));
        assertFalse(get("/index.jsp").contains("(customer 1)"));
    }

    @Test
    public void aWrongPasswordOrIdShowsTheMessageAgain() throws Exception {
        // A wrong password and an unknown id give the same message, and nobody ends up logged on.
        assertTrue(post("/do/validateLogon", "customerId=1&password=wrong")
                .contains("Invalid user Id or Password"));
        assertTrue(post("/do/validateLogon", "customerId=999&password=secret")
                .contains("Invalid user Id or Password"));
        assertFalse(get("/index.jsp").contains("(customer"));
    }

    @Test
    public void registerRetrieveUpdateAndDeleteACustomer() throws Exception {
        String page = post("/do/customer", "insert=1&firstName=Ann&lastName=Lee&city=Paris&password=pw");
        Matcher id = CUSTOMER_ID.matcher(page);
        // The page is the failure message, so a missing id shows what came back instead.
        assertTrue(page, id.find());
        String customer = "customerId=" + id.group(1);
        assertTrue(post("/do/validateLogon", customer + "&password=pw").contains("(customer " + id.group(1) + ")"));
        assertTrue(post("/do/customer", "retrieve=1&" + customer).contains("value=\"Paris\""));
        post("/do/customer", "update=1&" + customer + "&firstName=Ann&lastName=Lee&city=Lyon&password=pw");
        assertTrue(post("/do/customer", "retrieve=1&" + customer).contains("value=\"Lyon\""));
        // After delete, retrieve must report not found rather than the old data.
        assertTrue(post("/do/customer", "delete=1&" + customer).contains("Delete successful"));
        assertTrue(post("/do/customer", "retrieve=1&" + customer).contains("not found"));
    }

    @Test
    public void customersRegisteringAtOnceGetAnIdEach() throws Exception {
        // Twenty registrations run at once on twenty threads, all sharing this test's cookie
        // store.
        ExecutorService pool = Executors.newFixedThreadPool(20);
        List<Future<String>> pages = new ArrayList<>();
        for (int i = 0; i < 20; i++)
            pages.add(pool.submit(() -> post("/do/customer", "insert=1&firstName=Ann&password=pw")));
        Set<String> ids = new HashSet<>();
        for (Future<String> page : pages) {
            // get() waits for each response and rethrows a failed request wrapped in an
            // ExecutionException.
            Matcher id = CUSTOMER_ID.matcher(page.get());
            assertTrue(id.find());
            ids.add(id.group(1));
        }
        pool.shutdown();
        // A set drops duplicates, so its size is 20 only if every registration got a distinct id.
        assertEquals(20, ids.size());
    }

    @Test
    public void customerSearchNarrowsByEveryCriterionGiven() throws Exception {
        // Lower-case springf finds Springfield, so the city match is partial and ignores case;
        // adding a last name that matches no one removes him.
        String page = get("/do/customerList?city=springf");
        assertTrue(page.contains("John Smith"));
        assertFalse(get("/do/customerList?city=springf&lastName=nobody").contains("John Smith"));
    }
}
