/*
 * Contact screen: reuses WebInfoActivity and only selects the hilfe_kontakt_android info type.
 */
package de.jallalio.app.android.webinfo.ui;

public class ContactActivity extends WebInfoActivity {
    @Override
    public String getInfoType() {
        return "hilfe_kontakt_android";
    }
}
