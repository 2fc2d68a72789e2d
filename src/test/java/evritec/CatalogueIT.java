package evritec;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CatalogueIT extends WebTest {
    static final String[] TITLES = { "Abbey Road", "Let It Be", "Revolver", "Kind of Blue",
            "Bitches Brew", "Goldberg Variations", "The Well-Tempered Clavier" };

    // the seeded titles that the page shows, in seed order
    static String titles(String page) {
        StringBuilder shown = new StringBuilder();
        for (String title : TITLES)
            if (page.contains(">" + title + "<"))
                shown.append(title).append("; ");
        return shown.toString();
    }

    @Test
    public void searchByTitleShowsTheMatchingCDsOnly() throws Exception {
        assertEquals("Revolver; Bitches Brew; The Well-Tempered Clavier; ",
                titles(get("/do/cdList?title=re")));
    }
}
