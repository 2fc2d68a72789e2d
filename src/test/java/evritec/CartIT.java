/*
 * Exercises the cart over HTTP: adding, changing and removing CDs, adding one twice, and a
 * non-numeric quantity. JUnit makes a new instance per test, so each test starts with its own
 * cookie store.
 */
package evritec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CartIT extends WebTest {
    @Test
    public void addChangeAndRemoveCDsInTheCart() throws Exception {
        assertTrue(post("/do/manageCart", "insert=1&cdId=4").contains("Insert successful"));
        post("/do/manageCart", "insert=1&cdId=1&qty=2");
        // The update replaces the qty of 2 set on insert with 5, and the page shows it in the qty
        // input.
        String page = post("/do/manageCart", "update=1&cdId=1&qty=5");
        assertTrue(page.contains("Update successful"));
        assertTrue(page.contains("<td>Abbey Road</td>"));
        assertTrue(page.contains("name=\"qty\" value=\"5\""));
        page = post("/do/manageCart", "delete=1&cdId=4");
        assertTrue(page.contains("Delete successful"));
        page = get("/do/cartList");
        assertEquals("Abbey Road; ", CatalogueIT.titles(page));
        assertTrue(page.contains("name=\"qty\" value=\"5\""));
    }

    @Test
    public void addingTheSameCDTwiceShowsTheFailure() throws Exception {
        post("/do/manageCart", "insert=1&cdId=2");
        String page = post("/do/manageCart", "insert=1&cdId=2");
        // The second insert of the same CD fails on a database constraint; the page shows that
        // error, and the first line keeps its qty of 1.
        assertTrue(page.contains("constraint"));
        assertFalse(page.contains("Insert successful"));
        assertTrue(page.contains("name=\"qty\" value=\"1\""));
    }

    @Test
    public void aQuantityThatIsNoNumberIsRefusedAndChangesNothing() throws Exception {
        post("/do/manageCart", "insert=1&cdId=3&qty=2");
        // Uses send rather than post, since read would throw on the 500 status; the quantity must
        // still be 2 afterwards.
        assertEquals(500, send("/do/manageCart", "update=1&cdId=3&qty=two").getResponseCode());
        assertTrue(get("/do/cartList").contains("name=\"qty\" value=\"2\""));
    }
}
