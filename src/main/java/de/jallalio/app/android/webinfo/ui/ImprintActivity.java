/*
 * Imprint screen: reuses WebInfoActivity and only selects the impressum_android info type.
 */
package de.jallalio.app.android.webinfo.ui;

public class ImprintActivity extends WebInfoActivity {
    @Override
    public String getInfoType() {
        return "impressum_android";
    }
}
