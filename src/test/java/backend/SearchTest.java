package backend;

import static org.junit.Assert.assertEquals;

import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.PagedCollection;
import de.jallalio.app.android.domain.model.SuggestionContainer;
import de.jallalio.app.android.domain.model.request.SearchQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search suggestions (as SuggestionContentProvider asks) and search results (as SearchResultsPresenter asks), through the app's AssetInteractor. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppGraph {

    @Test
    public void suggestionsHoldOnlyTheTitlesWithTheTerm() throws Throwable {
        SuggestionContainer suggestions = Rx.single(graph.provideAssetInteractor().getSuggestions("sommer", 1, 30));

        assertEquals(1, suggestions.getSuggestionList().size());
        assertEquals(101, suggestions.getSuggestionList().get(0).getAssetId());
        assertEquals("Der lange Sommer", suggestions.getSuggestionList().get(0).getValue());
    }

    @Test
    public void searchResultsHoldOnlyTheAssetsWithTheTerm() throws Throwable {
        PagedCollection<Asset> results = Rx.single(graph.provideAssetInteractor()
                .searchForAssets(new SearchQuery.Builder().withSearchFilter("wache").build(), 1, 30));

        assertEquals(1, results.getItems().size());
        assertEquals(200, results.getItems().get(0).getId());
    }
}
