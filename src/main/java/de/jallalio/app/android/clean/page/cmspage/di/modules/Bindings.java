/*
 * Maps each interface the CMS page code requests onto a concrete implementation, with one abstract
 * method per pair. The seven pairs cover the icebox, the presenter, the page and component
 * interactors, a Boolean-valued component visitor, the list item decoration and the login error
 * checker. The class and the icebox binding carry CmsPageScope, and none of the other six methods
 * does. A consumer depends only on the interface, so swapping an implementation means changing its
 * parameter type here.
 */
package de.jallalio.app.android.clean.page.cmspage.di.modules;

import android.support.v7.widget.RecyclerView;

import de.jallalio.app.android.clean.page.cmspage.CmsPageContract;
import de.jallalio.app.android.clean.page.cmspage.CmsPageIcebox;
import de.jallalio.app.android.clean.page.cmspage.CmsPagePresenterImpl;
import de.jallalio.app.android.clean.page.cmspage.ComponentValidationVisitorImpl;
import de.jallalio.app.android.clean.page.cmspage.Icebox_CmsPageIceboxImpl;
import de.jallalio.app.android.clean.page.cmspage.di.CmsPageScope;
import de.jallalio.app.android.clean.page.cmspage.listdecoration.CmsModuleDecoration;
import de.jallalio.interactors.CmsComponentInteractor;
import de.jallalio.interactors.CmsPageInteractor;
import de.jallalio.interactors.graphql.GraphQlComponentInteractorImpl;
import de.jallalio.interactors.graphql.GraphQlPageInteractorImpl;
import de.jallalio.model.domain.component.CmsComponentVisitor;
import de.jallalio.network.autologin.LoginErrorChecker;
import de.jallalio.network.graphql.GraphQlLoginErrorChecker;

@CmsPageScope
public abstract class Bindings {

    /**
     * This is the only method in the class that carries the page scope.
     */
    @CmsPageScope
    abstract CmsPageIcebox bindCmsPageIcebox(Icebox_CmsPageIceboxImpl cmsPageIceboxImpl);

    abstract CmsPageContract.CmsPagePresenter bindCmsPagePresenter(CmsPagePresenterImpl cmsPagePresenterImpl);

    abstract CmsPageInteractor bindCmsPageInteractor(GraphQlPageInteractorImpl cmsPageInteractor);

    abstract CmsComponentInteractor bindCmsComponentInteractor(GraphQlComponentInteractorImpl cmsComponentInteractor);

    /**
     * Component validation is exposed as a visitor that yields a Boolean for each component.
     */
    abstract CmsComponentVisitor<Boolean> bindComponentValidationVisitorImpl(ComponentValidationVisitorImpl validationVisitor);

    /**
     * Code that asks for a plain RecyclerView.ItemDecoration receives CmsModuleDecoration.
     */
    abstract RecyclerView.ItemDecoration bindListItemsDecorator(CmsModuleDecoration itemDecorator);

    abstract LoginErrorChecker bindLoginErrorChecker(GraphQlLoginErrorChecker graphQlLoginErrorChecker);

}
