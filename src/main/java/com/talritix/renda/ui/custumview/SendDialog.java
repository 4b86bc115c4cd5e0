/*
 * Shows a full-screen popup with three linked wheels for province, city and district, filled from
 * a JSON asset, and reports the chosen names as one joined string. The constructor inflates the
 * layout, then initView finds the wheels and buttons, initData parses the asset into two lookup
 * maps and installs the first adapters, and initListener wires the wheels and buttons. Moving the
 * province wheel rebuilds the city adapter and then the district adapter; moving the city wheel
 * rebuilds only the district adapter, and each rebuild resets that wheel to its first row. Submit
 * passes the joined address to the callback given to setConfirmRecive and then dismisses.
 */
package com.talritix.renda.ui.custumview;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.ScreenUtils;
import com.google.gson.Gson;
import com.talritix.renda.R;
import com.talritix.renda.common.util.FileUtils;
import com.talritix.renda.main.adapter.AddressTextAdapter;
import com.talritix.renda.main.adapter.BirthYearAdapter;
import com.talritix.renda.main.model.RegionJson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

public class SendDialog extends PopupWindow {

    /**
     * Called once per submit press with the province, city and district names joined with no
     * separator.
     */
    public interface ConfirmCallBack{
        void confirm(String address);
    }

    private ConfirmCallBack confirmCallBack;

    private WheelView mProvince;
    private WheelView mCity;
    private WheelView mArea;
    private Button mBtnGet;
    /**
     * Text size for the row whose text matches the selection; setItemTextSize gives every other
     * row minsize, and both values are also passed to each adapter.
     */
    private static int maxsize = 20;
    private static int minsize = 16;
    /**
     * Maps each province name to its city names in asset order; filled once in initAddress and
     * read whenever the province changes.
     */
    private Map<String, List<String>> mCitisDatasMap = new HashMap<String, List<String>>();
    /**
     * Keyed by province name and city name together, so a city name that repeats in another
     * province keeps its own district list.
     */
    private Map<String,List<String>> mAreaDatasMap = new HashMap<>();
    private AddressTextAdapter mProviceAdapter;
    /**
     * True only between the start and end of a province drag; the province changing listener
     * reacts only while it is set, and the drag-finished handler clears it before doing its own
     * refresh.
     */
    private boolean proviceScrolling = false;
    private AddressTextAdapter mCityAdapter;
    /**
     * Same gate for the city wheel, so resetting the city wheel to row 0 during a province change
     * does not also trigger a district reload from the city listener.
     */
    private boolean cityScrolling = false;
    private AddressTextAdapter mAreaAdapter;
    Context context;
    /**
     * Never assigned in this class, so every adapter is built with 0.
     */
    private int currentIndex;
    /**
     * setContentView must come before initUI because every lookup in initView goes through
     * getContentView.
     */
    public SendDialog(Context context){
        super(context);
        this.context = context;
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);

        // A non-null background drawable, together with the outside-touch flag, lets a tap outside
        // the content close the popup.
        this.setBackgroundDrawable(new BitmapDrawable());
        setContentView(LayoutInflater.from(context).inflate(R.layout.aty_citys, null));
        setWidth(ScreenUtils.getScreenWidth(context));
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);

        initUI();
        // Measures the content with unspecified width and height specs so it has a size before the
        // first show.
        getContentView().measure(0,0);
    }
    /**
     * Order matters: initData needs the wheels found by initView, and the listeners read adapters
     * that initData creates.
     */
    private void initUI(){
        initView();
        initData();
        initListener();
    }
    private void initView(){
        mProvince = (WheelView)getContentView().findViewById(R.id.province);
        mCity = (WheelView)getContentView().findViewById(R.id.city);
        mArea = (WheelView)getContentView().findViewById(R.id.area);
        mBtnGet = (Button)getContentView(). findViewById(R.id.btnSubmit);
        Button btnCancel = (Button)getContentView().findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The full-screen background layout acts like Cancel, so a tap anywhere off the wheels
        // closes the popup.
        LinearLayout linearLayout = (LinearLayout)getContentView().findViewById(R.id.ly_bg);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    private void initData(){
        // The asset text is mapped by Gson onto RegionJson, whose region list nests provinces,
        // their cities and each city's districts.
        String json = FileUtils.readAssetsFile(context,"china-city-area-zip.min.json");
        Log.d("vivi", "initData:  "+json);
        RegionJson regionJson=new Gson().fromJson(json,RegionJson.class);
        List<RegionJson.RegionBean> list=regionJson.getRegion();
        Log.d("vivi", "initData: "+list.size());
        initAddress(list);

    }
    /**
     * Builds the province list and both maps in one pass, then shows the first province, its first
     * city and that city's districts. For example, a first province P with cities C1 and C2 starts
     * the district wheel on the list stored under "P/C1". The list must hold at least one province
     * with at least one city, since the first entries are read with get(0).
     */
    private void initAddress(List<RegionJson.RegionBean> list){
        List<String> listProvince=new ArrayList<>();
        for (RegionJson.RegionBean region : list) {
            listProvince.add(region.getName());
            List<String> listCity=new ArrayList<>();

            for (RegionJson.RegionBean.CitiesBean city : region.getCities()) {
                    listCity.add(city.getName());
                    List<String> listArea=new ArrayList<>();
                    for (RegionJson.RegionBean.CitiesBean.DistrictsBean districtsBean : city.getDistricts()) {
                        listArea.add(districtsBean.getName());
                    }
                    // A repeated city name within one province replaces the earlier district list,
                    // because both produce the same key.
                    mAreaDatasMap.put(areaKey(region.getName(),city.getName()),listArea);
            }
            // A province name that appears twice keeps only the city list of its last occurrence.
            mCitisDatasMap.put(region.getName(),listCity);
        }
        mProvince.setVisibleItems(5);
        mProviceAdapter = new AddressTextAdapter(context,listProvince,currentIndex,maxsize,minsize);
        mProvince.setViewAdapter(mProviceAdapter);
        mProvince.setCurrentItem(0);

        mCity.setVisibleItems(5);
        // Starts the city wheel on the cities of the first province, matching row 0 on the
        // province wheel.
        mCityAdapter = new AddressTextAdapter(context,mCitisDatasMap.get(listProvince.get(0)),currentIndex,maxsize,minsize);
        mCity.setViewAdapter(mCityAdapter);
        mCity.setCurrentItem(0);

        mArea.setVisibleItems(5);
        mAreaAdapter = new AddressTextAdapter(context,mAreaDatasMap.get(areaKey(listProvince.get(0),mCitisDatasMap.get(listProvince.get(0)).get(0))),
                currentIndex, maxsize, minsize);
        mArea.setViewAdapter(mAreaAdapter);
        mArea.setCurrentItem(0);




    }
    private void initListener(){
        initScrllListener();
        initProviceChangeListener();
        initCityChangeListener();
        initAreaChangeListener();
        mBtnGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAddress runs before dismiss, while the three wheels still hold the selection.
                confirmCallBack.confirm(getAddress());
                dismiss();
            }
        });

    }
    private void initScrllListener(){
        mProvince.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
                proviceScrolling = true;
            }
            @Override
            public void onScrollingFinished(WheelView wheel) {
                proviceScrolling = false;
                // Once a drag settles, the cities are reloaded for the final province.
                // updateCities must run first, because the district key on the next line reads
                // mCityAdapter, which is only then the new province's adapter sitting at row 0.
                updateCities(mCity,mCitisDatasMap.get(mProviceAdapter.getName(mProvince.getCurrentItem())));
                updateArea(mArea,mAreaDatasMap.get(areaKey(mProviceAdapter.getName(mProvince.getCurrentItem()),mCityAdapter.getName(mCity.getCurrentItem()))));
                String proviceName = mProviceAdapter.getName(wheel.getCurrentItem());
                // Enlarges the text of the settled province row and shrinks the rest.
                setItemTextSize(proviceName,mProviceAdapter);

            }
        });
        mCity.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
                cityScrolling = true;
            }
            @Override
            public void onScrollingFinished(WheelView wheel) {
                cityScrolling = false;
                // Reloads districts for the settled city under its province, using the combined
                // key.
                updateArea(mArea,mAreaDatasMap.get(areaKey(mProviceAdapter.getName(mProvince.getCurrentItem()),mCityAdapter.getName(mCity.getCurrentItem()))));

                String cityName = mCityAdapter.getName(wheel.getCurrentItem());
                setItemTextSize(cityName,mCityAdapter);

            }
        });
        mArea.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }
            @Override
            public void onScrollingFinished(WheelView wheel) {

                // The district wheel has no dependent wheel, so settling it only updates text
                // sizes.
                String area_name = mAreaAdapter.getName(wheel.getCurrentItem());
                setItemTextSize(area_name,mAreaAdapter);
            }
        });

    }
    private void initProviceChangeListener(){
        mProvince.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Acts only during a user drag, so the cities and districts follow each
                // intermediate province as the wheel passes it.
                if(proviceScrolling){

                    updateCities(mCity,mCitisDatasMap.get(mProviceAdapter.getName(newValue)));
                    String proviceName = mProviceAdapter.getName(wheel.getCurrentItem());
                    setItemTextSize(proviceName,mProviceAdapter);

                    // Reads mCityAdapter after updateCities has replaced it, so the key pairs the
                    // new province with its first city.
                    updateArea(mArea,mAreaDatasMap.get(areaKey(mProviceAdapter.getName(mProvince.getCurrentItem()),mCityAdapter.getName(mCity.getCurrentItem()))));

                }
            }
        });
    }
    /**
     * Stores the new adapter in the field so getCity, getAddress and the district key all read the
     * new list, then resets the wheel to row 0.
     */
    private void updateCities(WheelView wheel,List<String> citys){
        mCityAdapter = new AddressTextAdapter(context,citys,currentIndex,maxsize,minsize);
        wheel.setViewAdapter(mCityAdapter);
        wheel.setCurrentItem(0);
    }
    private void initCityChangeListener(){
        mCity.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if(cityScrolling){
                    // Uses newValue rather than the wheel's current item, so the key names the
                    // city the wheel is moving to.
                    updateArea(mArea,mAreaDatasMap.get(areaKey(mProviceAdapter.getName(mProvince.getCurrentItem()),mCityAdapter.getName(newValue))));

                    String cityName = mCityAdapter.getName(wheel.getCurrentItem());
                    setItemTextSize(cityName,mCityAdapter);
                }
            }
        });
    }
    /**
     * Like updateCities, it replaces the field that getArea and getAddress read, then returns the
     * district wheel to row 0.
     */
    private void updateArea(WheelView wheel,List<String> area){
        mAreaAdapter = new AddressTextAdapter(context,area,currentIndex,maxsize,minsize);
        wheel.setViewAdapter(mAreaAdapter);
        wheel.setCurrentItem(0);

    }
    private void initAreaChangeListener(){
        mArea.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {


                // Only text sizes change here; nothing depends on the district choice until
                // submit.
                String area_name = mAreaAdapter.getName(wheel.getCurrentItem());
                setItemTextSize(area_name,mAreaAdapter);
            }
        });
    }
    private String getAddress(){
        // Joins the three names with no separator, so province A, city B and district C give
        // "ABC".
        return mProviceAdapter.getName(mProvince.getCurrentItem()) + mCityAdapter.getName(mCity.getCurrentItem()) + mAreaAdapter.getName(mArea.getCurrentItem());
    }

    private String areaKey(String province, String city){
        // Joins with a slash, so province "P" and city "C" map to the key "P/C".
        return province + "/" + city;
    }

    public String getProvince(){
        return mProviceAdapter.getName(mProvince.getCurrentItem());

    }
    public String getCity(){
        return mCityAdapter.getName(mCity.getCurrentItem());
    }
    public String getArea(){
        return mAreaAdapter.getName(mArea.getCurrentItem());
    }

    /**
     * Compares the trimmed text of each view that the adapter reports; any view whose text equals
     * str gets maxsize, and all the others get minsize. If two rows share the same text, both are
     * enlarged.
     */
    private void setItemTextSize(String str,AddressTextAdapter adapter){
        ArrayList<View> list = adapter.getTextViews();
        int size = list.size();
        for(int i= 0; i<size; i++){
            TextView tv = (TextView)list.get(i);
            if(str.equals(tv.getText().toString().trim())){
                tv.setTextSize(maxsize);
            }else{
                tv.setTextSize(minsize);
            }
        }
    }

    /**
     * Same matching rule for a BirthYearAdapter.
     */
    private void setItemTextSize(String str,BirthYearAdapter adapter){
        ArrayList<View> list = adapter.getTextViews();
        int size = list.size();
        for(int i= 0; i<size; i++){
            TextView tv = (TextView)list.get(i);
            if(str.equals(tv.getText().toString().trim())){
                tv.setTextSize(maxsize);
            }else{
                tv.setTextSize(minsize);
            }
        }
    }
    /**
     * Must be called before submit is pressed, because the submit handler calls this callback
     * directly.
     */
    public void setConfirmRecive(ConfirmCallBack confirmRecive){
        confirmCallBack = confirmRecive;
    }
}
