/*
 * Describes one entry of the number row's country picker and keeps the fixed table of choices. The
 * picker lists this table in array order and hands back the chosen entry, whose dial code and flag
 * then fill the number row.
 */
package country;

import com.solmelor.highqualitywastatus.R;

import java.util.List;

/** A country of the number row's picker: name, dial code and flag. */
public final class Country {
    /** Built from countries by PreviewActivity on first use. */
    public static List<Country> countryList;
    /**
     * The picker maps a tapped row straight to this array by index, so row order is array order;
     * reordering entries reorders the list.
     */
    public static final Country[] countries = {
            new Country("India", "+91", R.drawable.flag_in),
            new Country("United States", "+1", R.drawable.flag_us),
            new Country("United Kingdom", "+44", R.drawable.flag_gb),
            new Country("Pakistan", "+92", R.drawable.flag_pk),
            new Country("Bangladesh", "+880", R.drawable.flag_bd),
            new Country("United Arab Emirates", "+971", R.drawable.flag_ae),
            new Country("Saudi Arabia", "+966", R.drawable.flag_sa),
            new Country("Indonesia", "+62", R.drawable.flag_id),
            new Country("Brazil", "+55", R.drawable.flag_br),
            new Country("Nigeria", "+234", R.drawable.flag_ng),
    };

    /**
     * dialCode keeps its leading plus, so "+91" is stored and shown exactly as written here.
     */
    public final String name, dialCode;
    public final int flagResId;

    public Country(String name, String dialCode, int flagResId) {
        this.name = name;
        this.dialCode = dialCode;
        this.flagResId = flagResId;
    }
}
