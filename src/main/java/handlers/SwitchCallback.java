package handlers;

import android.widget.ImageView;
import android.widget.TextView;

import com.solmelor.highqualitywastatus.PreviewActivity;

import country.Country;

/**
 * Callbacks by kind. Kind 12 (receiver MediaExtractors) is the media source's extractor factory,
 * only handed to the source. Kind 17 (receiver PreviewActivity) is told that a country was picked.
 */
public final class SwitchCallback {
    public final Object receiver;

    public SwitchCallback(int kind, Object receiver) {
        this.receiver = receiver;
    }

    /** Kind 17: shows the country's dial code and flag in the number row and keeps the code. */
    public void onCountrySelected(Country country) {
        PreviewActivity activity = (PreviewActivity) receiver;
        ((TextView) activity.binding.countryCodeText).setText(country.dialCode);
        ((ImageView) activity.binding.flagImg).setImageResource(country.flagResId);
        PreviewActivity.countryCode = country.dialCode;
    }
}
