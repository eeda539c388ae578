/*
 * Builds a list dialog with one row per country, titled by the "dialogTitle" argument. A tap
 * passes that country to the listener and then dismisses the dialog.
 */
package country;

import android.app.AlertDialog;
import android.app.Dialog;

import fragments.DialogFragmentBase;

import handlers.SwitchCallback;

/** Lists the countries (name and dial code) under the "dialogTitle" argument; a pick goes to the listener. */
public class CountryPickerDialog extends DialogFragmentBase {
    public SwitchCallback countrySelectedListener;

    @Override
    public Dialog onCreateDialog() {
        Country[] countries = Country.countries;
        String[] rows = new String[countries.length];
        // Each row is the name followed by the code in parentheses, e.g. "India (+91)".
        for (int i = 0; i < rows.length; i++) rows[i] = countries[i].name + " (" + countries[i].dialCode + ")";
        return new AlertDialog.Builder(getHostContext())
                .setTitle(getArguments().getString("dialogTitle"))
                .setItems(rows, (dialog, which) -> {
                    // which indexes rows and countries alike, since both come from the same array;
                    // countrySelectedListener must be set before a row is tapped.
                    countrySelectedListener.onCountrySelected(countries[which]);
                    dismiss();
                })
                .create();
    }
}
