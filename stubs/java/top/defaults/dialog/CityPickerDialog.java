// Stand-in for the top.defaults picker dialogs (CityPickerDialog): only the members the app calls.
package top.defaults.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import top.defaults.listener.ActionListener;
import top.defaults.view.Division;
import top.defaults.view.PickerView;

/**
 * Three pickers: province, its cities, the city's districts, from res/raw/divisions.json
 * ([{"name": province, "cities": [{"name": city, "districts": [district, ...]}]}]). The selection
 * is kept between shows.
 */
public class CityPickerDialog extends BaseDialogFragment {

    private List<Division> provinces;
    private int province, city, district;
    private PickerView provinceView, cityView, districtView;

    /**
     * @param style the dialog's theme, 0 for the default
     */
    public static CityPickerDialog newInstance(int style, ActionListener<? extends BaseDialogFragment> listener) {
        CityPickerDialog dialog = new CityPickerDialog();
        dialog.init(style, listener);
        return dialog;
    }

    /**
     * @return the selected district (its parents are the city and the province), null before the
     * dialog was first shown
     */
    public Division getSelectCity() {
        if (provinces == null) {
            return null;
        }
        return provinces.get(province).getChildren().get(city).getChildren().get(district);
    }

    @Override
    protected View createPicker(Context context) {
        if (provinces == null) {
            provinces = load(context);
        }
        LinearLayout row = new LinearLayout(context);
        provinceView = new PickerView(context);
        cityView = new PickerView(context);
        districtView = new PickerView(context);
        row.addView(provinceView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(cityView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(districtView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        provinceView.setItems(provinces, null);
        provinceView.setSelectedItemPosition(province);
        cityView.setItems(cities(), null);
        cityView.setSelectedItemPosition(city);
        districtView.setItems(districts(), null);
        districtView.setSelectedItemPosition(district);

        provinceView.setOnSelectedItemChangedListener((view, previous, position) -> {
            province = position;
            city = 0;
            cityView.setItems(cities(), null);
            cityView.setSelectedItemPosition(0);
            showDistricts();
        });
        cityView.setOnSelectedItemChangedListener((view, previous, position) -> {
            city = position;
            showDistricts();
        });
        districtView.setOnSelectedItemChangedListener((view, previous, position) -> district = position);
        return row;
    }

    private List<Division> cities() {
        return provinces.get(province).getChildren();
    }

    private List<Division> districts() {
        return cities().get(city).getChildren();
    }

    private void showDistricts() {
        district = 0;
        districtView.setItems(districts(), null);
        districtView.setSelectedItemPosition(0);
    }

    private static List<Division> load(Context context) {
        try (InputStream in = context.getResources().openRawResource(R.raw.divisions)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            JSONArray provinceArray = new JSONArray(bytes.toString("UTF-8"));
            List<Division> provinces = new ArrayList<>();
            for (int p = 0; p < provinceArray.length(); p++) {
                JSONObject provinceJson = provinceArray.getJSONObject(p);
                Division province = new Division(provinceJson.getString("name"), null);
                provinces.add(province);
                JSONArray cityArray = provinceJson.getJSONArray("cities");
                for (int c = 0; c < cityArray.length(); c++) {
                    JSONObject cityJson = cityArray.getJSONObject(c);
                    Division city = new Division(cityJson.getString("name"), province);
                    JSONArray districtArray = cityJson.getJSONArray("districts");
                    for (int d = 0; d < districtArray.length(); d++) {
                        new Division(districtArray.getString(d), city);
                    }
                }
            }
            return provinces;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("res/raw/divisions.json", e);
        }
    }
}
