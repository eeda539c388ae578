package handlers;

import android.widget.ImageView;
import android.widget.TextView;

import com.solmelor.highqualitywastatus.PreviewActivity;

import country.Country;

import extractor.MediaExtractors;

/**
 * Merged lambdas; kind selects the body. 12 (receiver MediaExtractors): ExoPlayer's extractor-factory
 * lambda. 17 (receiver PreviewActivity): a country was picked.
 */
public final class SwitchCallback {
    public final int kind;
    public final Object receiver;

    public SwitchCallback(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    /** Kind 12: the extractors factory this lambda wraps. */
    public MediaExtractors extractors() {
        return (MediaExtractors) receiver;
    }

    /** Kind 17: shows the country's dial code and flag in the number row and keeps the code. */
    public void onCountrySelected(Country country) {
        PreviewActivity activity = (PreviewActivity) receiver;
        ((TextView) activity.binding.f).setText(country.dialCode);
        ((ImageView) activity.binding.g).setImageResource(country.flagResId);
        PreviewActivity.countryCode = country.dialCode;
    }
}
