/*
 * Checks catalogue pages against a known seed of seven CDs: search by title, artist name, artist
 * and category; paging; the artist and category lists; CD details with reviews; and review lists.
 * Most tests reduce a page to the seeded titles it shows, via titles(), and compare that string.
 */
package evritec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CatalogueIT extends WebTest {
    /**
     * Seed order; titles() reports matches in this order, not in the page's order.
     */
    static final String[] TITLES = { "Abbey Road", "Let It Be", "Revolver", "Kind of Blue",
            "Bitches Brew", "Goldberg Variations", "The Well-Tempered Clavier" };

    // the seeded titles that the page shows, in seed order
    static String titles(String page) {
        // A title counts only as the whole text between > and <. For example, a page showing
        // Revolver then Abbey Road yields "Abbey Road; Revolver; ".
        StringBuilder shown = new StringBuilder();
        for (String title : TITLES)
            if (page.contains(">" + title + "<"))
                shown.append(title).append("; ");
        return shown.toString();
    }

    @Test
    public void searchByTitleShowsTheMatchingCDsOnly() throws Exception {
        // Lower-case re also matches the leading Re of Revolver, so the title search ignores case
        // and matches anywhere in the title.
        assertEquals("Revolver; Bitches Brew; The Well-Tempered Clavier; ",
                titles(get("/do/cdList?title=re")));
    }

    @Test
    public void searchNarrowsByEachCriterionAndTheirCombination() throws Exception {
        assertEquals("Kind of Blue; Bitches Brew; ", titles(get("/do/cdList?artistName=DAVIS")));
        assertEquals("Goldberg Variations; The Well-Tempered Clavier; ",
                titles(get("/do/cdList?categoryId=3")));
        assertEquals("Abbey Road; Let It Be; Revolver; ", titles(get("/do/cdList?artistId=1")));
        // Criteria combine with AND: re keeps three titles, davis leaves only Bitches Brew, and
        // category 2 keeps it.
        assertEquals("Bitches Brew; ", titles(get("/do/cdList?title=re&artistName=davis&categoryId=2")));
    }

    @Test
    public void pagingShowsMaxRowsWithNextLinkThenTheRest() throws Exception {
        // Unfiltered, the first page holds five rows, so startRow=6 begins the second page; only
        // two rows remain there, so it has no Next link.
        String first = get("/do/cdList");
        assertEquals("Abbey Road; Let It Be; Kind of Blue; Bitches Brew; Goldberg Variations; ",
                titles(first));
        assertTrue(first.contains("startRow=6\">Next<"));
        String last = get("/do/cdList?startRow=6");
        assertEquals("Revolver; The Well-Tempered Clavier; ", titles(last));
        assertFalse(last.contains("Next"));
    }

    @Test
    public void artistSearchLinksToTheArtistsCDs() throws Exception {
        String page = get("/do/artistList?name=mil");
        assertTrue(page.contains("artistId=2\">Miles Davis<"));
        assertFalse(page.contains("Beatles"));
    }

    @Test
    public void categoriesLinkToTheirCDs() throws Exception {
        String page = get("/do/categoryList");
        assertTrue(page.contains("categoryId=1\">Rock<"));
        assertTrue(page.contains("categoryId=3\">Classical<"));
    }

    @Test
    public void cdDetailsShowTheFiveNewestReviewsNewestFirst() throws Exception {
        String page = get("/do/cdInfo?cdId=4");
        assertEquals("Kind of Blue; ", titles(page));
        assertTrue(page.contains("Miles Davis"));
        String[] newest = { "Still fresh", "Night music", "A classic", "Overrated?", "Cool and calm" };
        // Each header must appear after the previous one, starting from 0, which proves
        // newest-first order; the assertion message names the review that broke it.
        int at = 0;
        for (String review : newest) {
            int next = page.indexOf("<h3>" + review + "</h3>");
            assertTrue(review, next > at);
            at = next;
        }
        assertFalse(page.contains("Timeless"));
    }

    @Test
    public void reviewsAreListedForOneCDOrAll() throws Exception {
        String one = get("/do/reviewList?cdId=1");
        assertTrue(one.contains("Side two"));
        assertFalse(one.contains("Timeless"));
        String all = get("/do/reviewList");
        // indexOf > 0 also proves the review is present, since a missing one gives -1.
        assertTrue(all.indexOf("Still fresh") > 0 && all.indexOf("Still fresh") < all.indexOf("Side two"));
        assertTrue(all.indexOf("Side two") < all.indexOf("Timeless"));
    }
}
