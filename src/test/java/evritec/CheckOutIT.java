/*
 * Checks the shipping page and check-out over HTTP, with customer 1 logging on using the seeded
 * password.
 */
package evritec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CheckOutIT extends WebTest {
    @Test
    public void shippingShowsTheLoggedOnCustomer() throws Exception {
        post("/do/validateLogon", "customerId=1&password=secret");
        String page = get("/do/shipping");
        // Shipping prints the name, the street, and the city, state and zip as separate lines from
        // customer 1's stored address.
        assertTrue(page.contains("John Smith<br>"));
        assertTrue(page.contains("12 High Street<br>"));
        assertTrue(page.contains("Springfield, IL 62701<br>"));
    }

    @Test
    public void shippingWithoutLogonShowsTheErrorPage() throws Exception {
        // No one has logged on in this fresh session, so shipping shows the error page pointing to
        // logon.jsp.
        String page = get("/do/shipping");
        assertTrue(page.contains("<h1>Error</h1>"));
        assertTrue(page.contains("logon.jsp"));
    }

    @Test
    public void loggingOnFromCheckOutLeadsToShipping() throws Exception {
        post("/do/manageCart", "insert=1&cdId=6");
        // Not logged on, Check out links to logon.jsp; logging on from there lands on Shipping.
        assertTrue(get("/do/cartList").contains("logon.jsp\">Check out"));
        String page = post("/do/validateLogon", "customerId=1&password=secret");
        assertTrue(page.contains("<h1>Shipping</h1>"));
        assertTrue(page.contains("John Smith<br>"));
    }

    @Test
    public void checkOutPlacesTheCartsItemsAndEmptiesIt() throws Exception {
        post("/do/validateLogon", "customerId=1&password=secret");
        post("/do/manageCart", "insert=1&cdId=1&qty=2");
        post("/do/manageCart", "insert=1&cdId=4");
        String page = post("/do/checkOut", "");
        // (?s) lets . cross line breaks; the order number is whatever id was generated.
        assertTrue(page.matches("(?s).*<h1>Order \\d+</h1>.*"));
        // Rows show the CD's price and the quantity added: 2 for Abbey Road, and 1 for Kind of
        // Blue, inserted without a qty.
        assertTrue(page.contains("<tr><td>Abbey Road</td><td>The Beatles</td><td>14.99</td><td>2</td></tr>"));
        assertTrue(page.contains("<tr><td>Kind of Blue</td><td>Miles Davis</td><td>11.99</td><td>1</td></tr>"));
        // An empty string means no seeded title is left in the cart.
        assertEquals("", CatalogueIT.titles(get("/do/cartList")));
    }
}
