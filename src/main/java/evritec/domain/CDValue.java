/*
 * Carries one CD's catalogue data as bean properties, including the names of its artist and
 * category beside their ids; CDBean fills these fields straight from a query.
 */
package evritec.domain;

// A CD with its artist's and category's names
public class CDValue {
    /**
     * Package-visible, so CDBean in the same package assigns the fields directly rather than
     * through the setters.
     */
    int cdId;
    String title;
    int artistId;
    String artistName;
    int categoryId;
    String categoryName;
    /**
     * The two prices are separate columns, and CDBean reads both; OrderBean copies price, not
     * list_price, into order items.
     */
    double listPrice;
    double price;
    /**
     * Year is kept as text, read with getString.
     */
    String year;
    String image;

    public void setCdId(int cdId) { this.cdId = cdId; }

    public int getCdId() { return cdId; }

    public void setTitle(String title) { this.title = title; }

    public String getTitle() { return title; }

    public void setArtistId(int artistId) { this.artistId = artistId; }

    public int getArtistId() { return artistId; }

    public void setArtistName(String artistName) { this.artistName = artistName; }

    public String getArtistName() { return artistName; }

    public void setCategoryId(int categoryId) { this.categoryId = categoryId; }

    public int getCategoryId() { return categoryId; }

    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }

    public String getCategoryName() { return categoryName; }

    public void setListPrice(double listPrice) { this.listPrice = listPrice; }

    public double getListPrice() { return listPrice; }

    public void setPrice(double price) { this.price = price; }

    public double getPrice() { return price; }

    public void setYear(String year) { this.year = year; }

    public String getYear() { return year; }

    public void setImage(String image) { this.image = image; }

    public String getImage() { return image; }
}
