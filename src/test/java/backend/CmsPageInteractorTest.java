/*
 * Builds the GraphQL page interactor by hand from graph services, loads the home page path, and
 * checks the layouts, the stage size, and one lane's headline and asset order.
 */
package backend;

import static org.junit.Assert.assertEquals;

import de.jallalio.interactors.CmsPageInteractor;
import de.jallalio.interactors.graphql.GraphQlPageInteractorImpl_Factory;
import de.jallalio.model.domain.ComponentContainer;
import de.jallalio.model.domain.LayoutType;
import de.jallalio.model.domain.component.C1a_TeaserCollectionComponent;
import de.jallalio.model.domain.component.C7d_CoverlaneComponent;
import de.jallalio.network.autologin.internal.AutoLoginRetryStrategy_Factory;
import de.jallalio.network.graphql.GraphQlLoginErrorChecker_Factory;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home page that HomeActivity loads, over GraphQL through the page interactor its CmsPageComponent builds. */
@RunWith(RobolectricTestRunner.class)
public class CmsPageInteractorTest extends AppGraph {

    @Test
    public void homePageComesWithItsComponents() throws Throwable {
        // The retry strategy gets one error checker, the GraphQL login checker, together with the
        // graph's login interactor, auto-login executor and foreground checker; the last argument
        // is the page path.
        CmsPageInteractor pages = GraphQlPageInteractorImpl_Factory.newGraphQlPageInteractorImpl(graph.provideGraphQlService(),
                AutoLoginRetryStrategy_Factory.newAutoLoginRetryStrategy(Collections.singleton(GraphQlLoginErrorChecker_Factory.newGraphQlLoginErrorChecker()),
                        graph.provideLoginInteractor(), graph.provideAutoLoginExecutor(), graph.provideAppForegroundChecker()),
                "/home_2018");

        List<ComponentContainer> page = Rx.single(pages.getPageComponentContainers(20));

        // Checks only the first four containers; extra ones still pass, while fewer make page.get
        // throw IndexOutOfBoundsException.
        assertEquals(Arrays.asList(LayoutType.TEASER, LayoutType.OBJECTIVE_COLLECTION_LANE, LayoutType.OBJECTIVE_COLLECTION_LANE, LayoutType.REVIEW_LANE),
                Arrays.asList(page.get(0).getLayout(), page.get(1).getLayout(), page.get(2).getLayout(), page.get(3).getLayout()));
        // The casts double as type checks: another component class in that spot fails with
        // ClassCastException.
        C1a_TeaserCollectionComponent stage = (C1a_TeaserCollectionComponent) page.get(0).getComponents().get(0);
        assertEquals(2, stage.getSlots().size());
        C7d_CoverlaneComponent fresh = (C7d_CoverlaneComponent) page.get(2).getComponents().get(0);
        assertEquals("Neu", fresh.getHeadline());
        // 200 sits before 103, so the lane must keep the backend's order rather than sort by id.
        assertEquals(Arrays.asList(101, 102, 200, 103), Arrays.asList(fresh.getAssets().get(0).getId(), fresh.getAssets().get(1).getId(),
                fresh.getAssets().get(2).getId(), fresh.getAssets().get(3).getId()));
    }
}
