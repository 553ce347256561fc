/*
 * Builds a list of cities from the address asset and tags each one with an initial letter, found
 * by Chinese collation against a table of boundary characters. It sorts the cities by that letter
 * and then by collated name, and shows them together with a fixed grid of hot cities. Typing
 * filters the cities into a result list that is visible only while the trimmed search text is
 * non-empty. The grid, the sorted list and the result list all finish through back, which returns
 * the chosen name as the city extra with RESULT_OK.
 */
package com.veltabex.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.Adress.AddressDtailsEntity;
import com.veltabex.Adress.AddressModel;
import com.veltabex.Adress.JsonUtil;
import com.veltabex.Adress.Utils;
import com.veltabex.adapter.ResultListAdapter;
import com.veltabex.adapter.SortAdapter;
import com.veltabex.adapter.Yd_CitySelectionGridViewAdapter;
import com.veltabex.bean.City;
import com.veltabex.data.MyData;
import com.veltabex.util.BaseActivity;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 选择城市: hot cities, every city of assets/address.txt grouped by the initial of its pinyin,
 * and a search. The picked name goes back to the caller as the "city" extra.
 */
public class Yd_CitySelection extends BaseActivity implements View.OnClickListener {
    /**
     * The first character, in Chinese (pinyin) collation order, of each initial in LETTERS: a
     * name belongs to the last of them that it does not sort before.
     */
    private static final String[] FIRSTS = {"阿", "芭", "擦", "搭", "蛾", "发", "噶", "哈", "击", "喀", "垃", "妈",
            "拿", "哦", "啪", "期", "然", "撒", "塌", "挖", "昔", "压", "匝"};
    /**
     * One letter for each FIRSTS entry, in the same order; there is no I, U or V because no pinyin
     * syllable starts with them. initial relies on both having the same length, 23.
     */
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    private ImageView retuer_img;
    private TextView head_tv;
    private EditText yd_new_cs_et;
    private GridView gridView;
    private ListView listView;
    private ListView resultListView;
    /**
     * Sorted once in initData; listView positions map straight onto this list, so it must not be
     * reordered afterwards.
     */
    private List<City> cities = new ArrayList<>();
    private ResultListAdapter resultListAdapter;
    /**
     * Collation for the Chinese locale, used both to find initials and to order names within one
     * letter.
     */
    private final Collator collator = Collator.getInstance(Locale.CHINA);

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_new_cityselection);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
        yd_new_cs_et = (EditText) findViewById(R.id.yd_new_cs_et);
        gridView = (GridView) findViewById(R.id.yd_new_cs_gv);
        listView = (ListView) findViewById(R.id.yd_new_cs_lv);
        resultListView = (ListView) findViewById(R.id.yd_new_cs_result_lv);
    }

    @Override
    protected void initData() {
        head_tv.setText(MyData.Yd_CitySelection_Head_tv);
        gridView.setAdapter(new Yd_CitySelectionGridViewAdapter(this, MyData.Yd_CitySelectionGridViewAdapter));
        // readAssert returns null when the asset can't be read and parseJson returns null for bad
        // input, so in either case the checks below leave cities empty.
        AddressModel model = JsonUtil.parseJson(Utils.readAssert(this, "address.txt"), AddressModel.class);
        if (model != null && model.Result != null && model.Result.ProvinceItems != null) {
            for (AddressDtailsEntity.ProvinceEntity province : model.Result.ProvinceItems.Province) {
                for (AddressDtailsEntity.ProvinceEntity.CityEntity entity : province.City) {
                    City city = new City();
                    city.setName(entity.Name);
                    city.setPinyin(initial(entity.Name));
                    cities.add(city);
                }
            }
        }
        Collections.sort(cities, new Comparator<City>() {
            @Override
            public int compare(City c1, City c2) {
                // Initials compare as plain strings, so "#" (0x23) sorts before "A" (0x41); within
                // one initial, names fall back to collation.
                int letter = c1.getPinyin().compareTo(c2.getPinyin());
                return letter != 0 ? letter : collator.compare(c1.getName(), c2.getName());
            }
        });
        listView.setAdapter(new SortAdapter(this, cities));
        resultListAdapter = new ResultListAdapter(this, new ArrayList<City>());
        resultListView.setAdapter(resultListAdapter);
    }

    /** The upper-case initial of the name's pinyin, "#" when there is none. */
    private String initial(String name) {
        // Only the first character decides. Names must be non-empty, because substring(0, 1)
        // throws on an empty string.
        String first = name.substring(0, 1);
        // A Latin first letter is its own initial, in upper case.
        if (first.matches("[A-Za-z]")) {
            return first.toUpperCase();
        }
        // Scans from the last boundary down and stops at the first one the character does not sort
        // before. For example, a character between 发 and 噶 fails against 噶 and stops at 发, index
        // 5, which gives F.
        for (int i = FIRSTS.length - 1; i >= 0; i--) {
            if (collator.compare(first, FIRSTS[i]) >= 0) {
                return String.valueOf(LETTERS.charAt(i));
            }
        }
        // Reached when the character sorts before 阿, the first boundary.
        return "#";
    }

    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Grid positions index the same array the grid adapter was built from.
                back(MyData.Yd_CitySelectionGridViewAdapter[position]);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // listView was given cities itself, so a position maps to the same sorted entry.
                back(cities.get(position).getName());
            }
        });
        resultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Result rows come from the adapter's current data, which changes with each
                // keystroke, so the name is read there and not from cities.
                back(resultListAdapter.getItem(position).getName());
            }
        });
        yd_new_cs_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString().trim();
                // Blank or whitespace-only input hides the results; the adapter keeps its previous
                // result data until the next search.
                if (key.length() == 0) {
                    resultListView.setVisibility(View.GONE);
                    return;
                }
                List<City> result = new ArrayList<>();
                for (City city : cities) {
                    // Matches a substring of the name, or the whole initial ignoring case. For
                    // example, "b" lists every city filed under B, while "bj" matches only names
                    // that contain "bj".
                    if (city.getName().contains(key) || city.getPinyin().equalsIgnoreCase(key)) {
                        result.add(city);
                    }
                }
                resultListAdapter.changeData(result);
                resultListView.setVisibility(View.VISIBLE);
            }
        });
    }

    /** Returns the picked city to the caller. */
    private void back(String city) {
        // Shared by all three lists; finishing here delivers RESULT_OK with the city extra to the
        // caller.
        Intent intent = new Intent();
        intent.putExtra("city", city);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retuer_img:
                finish();
                break;
        }
    }
}
