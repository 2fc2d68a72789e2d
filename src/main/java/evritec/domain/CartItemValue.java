/*
 * Holds one cart line: the CD's id, its display fields and prices, and the quantity ordered.
 */
package evritec.domain;

// A CD in a cart
public class CartItemValue {
    /**
     * cartId, image and listPrice have setters but no getters here.
     */
    int cartId;
    int cdId;
    String title;
    String artistName;
    String image;
    double price;
    double listPrice;
    /**
     * The number of copies; CartIT expects the cart page to show it in the qty input, for example
     * 5 after an update.
     */
    int qty;

    public void setCartId(int cartId) { this.cartId = cartId; }

    public void setCdId(int cdId) { this.cdId = cdId; }

    public int getCdId() { return cdId; }

    public void setTitle(String title) { this.title = title; }

    public String getTitle() { return title; }

    public void setArtistName(String artistName) { this.artistName = artistName; }

    public String getArtistName() { return artistName; }

    public void setImage(String image) { this.image = image; }

    public void setPrice(double price) { this.price = price; }

    public double getPrice() { return price; }

    public void setListPrice(double listPrice) { this.listPrice = listPrice; }

    public void setQty(int qty) { this.qty = qty; }

    public int getQty() { return qty; }
}
