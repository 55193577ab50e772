/*
 * Displays one section type's content in a grid. Callers build an intent carrying a section type,
 * a title and a backend filter. onCreate reads those extras, sets the window title and puts a
 * ListTileViewGridFragment into the container.
 */
package de.jallalio.app.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import de.jallalio.app.android.JallalioActivity;
import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.SectionType;
import de.jallalio.app.android.clean.backend.BackendFilter;
import de.jallalio.app.android.ui.fragment.ListTileViewGridFragment;

/**
 * Activity to display the content of a tile in a grid.
 *
 * @see de.jallalio.app.android.ui.fragment.ListTileViewGridFragment
 */
public class TileViewActivity extends JallalioActivity {

    /**
     * Extra keys shared by buildIntent and onCreate; both must use the same strings.
     */
    private static final String EXTRA_KEY_CONTENT_TYPE = "tileViewContentType";
    private static final String EXTRA_KEY_TITLE = "tileViewTitle";
    private static final String EXTRA_KEY_FILTER = "tileViewFilter";


    @Override
    protected void doTracking() {

    }

    @Override
    protected boolean hasUpNavigation(){
        return true;
    }

    /**
     * Without an explicit filter the grid uses BackendFilter.ALL.
     */
    public static Intent buildIntent(Context context, SectionType contentType, String title){
        return buildIntent(context, contentType, title, BackendFilter.ALL);
    }

    public static Intent buildIntent(Context context, SectionType contentType, String title, BackendFilter filter){
        Intent intent = new Intent(context, TileViewActivity.class);
        intent.putExtra(EXTRA_KEY_CONTENT_TYPE, contentType);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_FILTER, filter); // BackendFilter implements serializable
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the asset details layout; the transaction below targets that layout's container
        // id.
        setContentView(R.layout.activity_asset_details);

        Intent callingIntent = getIntent();

        // Both extras come back null if the intent lacks them; the casts assume buildIntent stored
        // these types.
        SectionType sectionType = (SectionType) callingIntent.getSerializableExtra(EXTRA_KEY_CONTENT_TYPE);
        BackendFilter filter = (BackendFilter) callingIntent.getSerializableExtra(EXTRA_KEY_FILTER);

        String title = callingIntent.getStringExtra(EXTRA_KEY_TITLE);
        setTitle(title);

        // The tag is the prefix plus the section type's string form, so a restored fragment is
        // reused only when it was created for the same type.
        String fragmentTag = "ListTileViewGridFragment" + sectionType;
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
        if (null == fragment) {
            fragment = ListTileViewGridFragment.newInstance(sectionType, filter);
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(getDefaultFragmentTansit());
        // The replace is committed for both new and reused fragments, under the type-specific tag.
        fragmentTransaction.replace(R.id.asset_details_framelayout_container, fragment, fragmentTag);
        fragmentTransaction.commit();
    }


}
