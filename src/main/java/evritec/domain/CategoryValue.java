/*
 * Holds one CD category's id and name; CatalogueIT expects category links built from this id.
 */
package evritec.domain;

// A category of CD's
public class CategoryValue {
    int categoryId;
    String name;

    public void setCategoryId(int categoryId) { this.categoryId = categoryId; }

    public int getCategoryId() { return categoryId; }

    public void setName(String name) { this.name = name; }

    public String getName() { return name; }
}
