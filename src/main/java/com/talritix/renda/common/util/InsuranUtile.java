/*
 * Groups insurance products into per-type sections and works out which passengers each selected
 * product may cover. initInsuran splits products by type ID 1, 2 and 3 into InsuranceModel
 * sections, each sorted and priced by getNewList, and hands them to an InsuranListener. Later,
 * setInsuranceView walks those sections. For every checked product, setCanBuyInfosList turns the
 * product's age limits into one day range through getNewAge and splits the passengers into can-buy
 * and can't-buy lists on the matching section, after which the adapter is refreshed. The shared
 * instance comes from getInstance and keeps only the application context.
 */
package com.talritix.renda.common.util;

import android.content.Context;

import com.cc.lenovo.mylibray.util.IDCardUtil;
import com.cc.lenovo.mylibray.util.StrUtil;
import com.cc.lenovo.mylibray.util.UtilGson;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talritix.renda.insurance.adapter.InsuranceAdapter;
import com.talritix.renda.insurance.model.InsurFaceModel;
import com.talritix.renda.insurance.model.InsurProductModel.InsurProductsBean;
import com.talritix.renda.others.mvp.model.CoverLimitModel;
import com.talritix.renda.others.mvp.model.PersonModel;
import com.talritix.renda.plane.model.ResponseModel.InsuranceModel;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class InsuranUtile {

    /**
     * Created lazily by getInstance without synchronization; later calls reuse it and ignore their
     * context argument.
     */
    public static InsuranUtile insuranUtile;
    Context context;

    private InsuranUtile(Context context){
        // Storing the application context keeps this long-lived singleton from holding on to an
        // Activity.
        this.context = context.getApplicationContext();
    }

    public static InsuranUtile getInstance(Context context){
        if (insuranUtile==null){
            insuranUtile = new InsuranUtile(context);
        }
        return insuranUtile;
    }

    /**
     * Products whose type ID is not 1, 2 or 3 are dropped. Sections are added in the fixed order
     * 1, 2, 3 and only when non-empty, so the listener can receive an empty list. The listener is
     * called synchronously before this method returns.
     */
    public void initInsuran(List<InsurProductsBean> insurProductModel, final InsuranListener insuranListener){
        final List<InsuranceModel> list = new ArrayList<>();
        List<InsurProductsBean> hangkonglist = new ArrayList<>();
        List<InsurProductsBean> hangbanlist = new ArrayList<>();
        List<InsurProductsBean> tuipiaolist = new ArrayList<>();

        List<InsurProductsBean> insurProductsBeanList = insurProductModel;
        for (int i = 0; i < insurProductsBeanList.size(); i++) {
            InsurProductsBean productsBean = insurProductsBeanList.get(i);

            switch (productsBean.getInsurTypeID()) {
                case 1:
                    hangkonglist.add(productsBean);
                    break;
                case 2:
                    hangbanlist.add(productsBean);
                    break;
                case 3:
                    tuipiaolist.add(productsBean);
                    break;
            }
        }

        if (hangkonglist.size() > 0) {
            List<InsurProductsBean> newhangkonglist = getNewList(hangkonglist);
            InsuranceModel model = new InsuranceModel();
            model.setInsuranceType(1);
            // The section's own face price is the literal "无"; the real prices are set per product
            // by getNewList.
            model.setInsurFacePrice("无");
            model.setInsuranceTypeName("航空意外险");
            model.setInsuranceProductList(newhangkonglist);
            list.add(model);
        }
        if (hangbanlist.size() > 0) {
            List<InsurProductsBean> newhangkonglist = getNewList(hangbanlist);
            InsuranceModel model = new InsuranceModel();
            model.setInsuranceType(2);
            model.setInsurFacePrice("无");
            model.setInsuranceTypeName("航班延误险");
            model.setInsuranceProductList(newhangkonglist);
            list.add(model);
        }
        if (tuipiaolist.size() > 0) {
            List<InsurProductsBean> newhangkonglist = getNewList(tuipiaolist);
            InsuranceModel model = new InsuranceModel();
            model.setInsuranceType(3);
            model.setInsurFacePrice("无");
            model.setInsuranceTypeName("无忧退票险");
            model.setInsuranceProductList(newhangkonglist);
            list.add(model);
        }
        insuranListener.getInsurace(list);
    }

    /**
     * Sorts the given list in place, so the caller's list is reordered, then stores each product's
     * first face price on it through setPrice. Order is ascending by ShowSortNumber, with ties put
     * in ascending ModifyTime order. For example, sort numbers 2, 1, 1, where the two 1s have
     * times 10:00 and 09:00, end up as 1@09:00, 1@10:00, 2.
     */
    public List<InsurProductsBean> getNewList(List<InsurProductsBean> productsBeanList) {
        Collections.sort(productsBeanList, new Comparator<InsurProductsBean>() {
            @Override
            public int compare(InsurProductsBean o1, InsurProductsBean o2) {
                int number1 = o1.getShowSortNumber();
                int number2 = o2.getShowSortNumber();
                if (number1 > number2) {
                    return 1;
                } else if (number1 == number2) {
                    String time1 = o1.getModifyTime();
                    String time2 = o2.getModifyTime();
                    long l1 = 0;
                    long l2 = 0;
                    try {
                        // The "T" is removed before parsing. A null ModifyTime throws, and a parse
                        // failure treats the two as equal.
                        l1 = IDCardUtil.getTimeMilli2(time1.replaceAll("T", "").trim());
                        l2 = IDCardUtil.getTimeMilli2(time2.replaceAll("T", "").trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                        return 0;
                    }
                    if (l1 > l2) {
                        return 1;
                    } else if (l1 < l2) {
                        return -1;
                    } else {
                        return 0;
                    }
                } else {
                    return -1;
                }
            }
        });

        for (int i = 0; i < productsBeanList.size(); i++) {
            String list = productsBeanList.get(i).getInsurFacePrice();
            double price = getPrice(list);
            productsBeanList.get(i).setPrice(price);
        }
        return productsBeanList;
    }

    /**
     * Reads the face-price JSON as a list of InsurFaceModel and returns the first entry's
     * FacePrice, or 0 when the list is empty; later entries are ignored.
     */
    public double getPrice(String s) {
        double price = 0;
        List<InsurFaceModel> list = UtilGson.getInstance().convertJsonStringToList(s, new TypeToken<List<InsurFaceModel>>() {
        }.getType());
        if (list.size() > 0) {
            price = list.get(0).getFacePrice();
        }
        return price;
    }

    /**
     * getSelectInsuranceType returns a detached new model when no section has the product's type,
     * so the lists computed here are then stored on an object no caller sees. The age window comes
     * from the product's CoverLimitCount JSON, not from the section.
     */
    public void setCanBuyInfosList(List<InsuranceModel> list, InsurProductsBean productsBean, List<PersonModel> personModels) {
        InsuranceModel insuranceModel = getSelectInsuranceType(list, productsBean);
        List<int[]> optioncoverlimit = new ArrayList<>();
        List<PersonModel> canBuyList = new ArrayList<>();
        List<PersonModel> cantBuyList = new ArrayList<>();

        List<CoverLimitModel> datas = new Gson().fromJson(productsBean.getCoverLimitCount(), new TypeToken<List<CoverLimitModel>>() {
        }.getType());// 对名单列表进行处理
        // Each limit becomes a [start, end] pair in days, with the "周岁" unit counted as 365 days
        // each; e.g. 28 天 to 70 周岁 gives [28, 25550]. A limit using any other unit adds no pair.
        for (int j = 0; j < datas.size(); j++) {
            CoverLimitModel coverLimitModel = datas.get(j);
            String startAgeUnit = coverLimitModel.getStartAgeUnit();
            String endAgeUnit = coverLimitModel.getEndAgeUnit();
            int[] Tintarr = null;
            if (startAgeUnit.equals("周岁") && "周岁".equals(endAgeUnit)) {
                Tintarr = new int[]{Integer.parseInt(coverLimitModel.getStartAge()) * 365, Integer.parseInt(coverLimitModel.getEndAge()) * 365};
                optioncoverlimit.add(Tintarr);
            } else if (startAgeUnit.equals("天") && "周岁".equals(endAgeUnit)) {
                Tintarr = new int[]{Integer.parseInt(coverLimitModel.getStartAge()), Integer.parseInt(coverLimitModel.getEndAge()) * 365};
                optioncoverlimit.add(Tintarr);
            } else if (startAgeUnit.equals("周岁") && "天".equals(endAgeUnit)) {
                Tintarr = new int[]{Integer.parseInt(coverLimitModel.getStartAge()) * 365, Integer.parseInt(coverLimitModel.getEndAge())};
                optioncoverlimit.add(Tintarr);
            } else if (startAgeUnit.equals("天") && "天".equals(endAgeUnit)) {
                Tintarr = new int[]{Integer.parseInt(coverLimitModel.getStartAge()), Integer.parseInt(coverLimitModel.getEndAge())};
                optioncoverlimit.add(Tintarr);
            }
        }
        // Merges all pairs into one window from the smallest start to the largest end; getNewAge
        // needs at least one pair.
        int[] age = getNewAge(optioncoverlimit);
        if (personModels.size() > 0) {
            // 未能取得年龄的乘客沿用上一位乘客的年龄
            int ageday = 0;
            // ageday starts at 0, so a first passenger with neither a valid ID card nor a birthday
            // is checked as age 0.
            for (int i = 0; i < personModels.size(); i++) {
                PersonModel personModel = personModels.get(i);
                if (IDCardUtil.validateIDNum(personModel.getIdCard()).isLegal()) {
                    int age1 = IDCardUtil.getAge(personModel.getIdCard());
                    ageday = age1;
                }
                // Runs after the ID-card check, so a non-empty birthday overrides the age taken
                // from the ID card. Dashes are removed first, e.g. "1990-05-01" becomes
                // "19900501".
                if (!StrUtil.isEmpty(personModel.getBirthday())) {
                    String birthday = personModel.getBirthday().replace("-", "");
                    ageday = IDCardUtil.getAgeBirthday(birthday);
                }
                int maxage = age[1];
                // An end of one year or more is widened by 364 days so the whole final year
                // counts, e.g. 70 years = 25550 becomes 25914; a day-only end below 365 stays
                // exact.
                if (maxage >= 365) {
                    maxage = maxage + 364;
                }
                // ageday is compared directly with these day bounds, inclusive at both ends.
                if (age[0] <= ageday && ageday <= maxage) {
                    canBuyList.add(personModel);
                } else {
                    cantBuyList.add(personModel);
                }
            }
        }
        // 记录可买，不可买信息
        if (insuranceModel != null) {
            insuranceModel.setCanBuyList(canBuyList);
            insuranceModel.setCantBuyList(cantBuyList);
        }
    }

    /**
     * Observable.just and map run here without a scheduler, so the work happens on the calling
     * thread before subscribe returns. The map ignores its argument and reads the captured
     * insuranceList. An exception inside it reaches the empty onError, and the adapter is then not
     * refreshed.
     */
    public void setInsuranceView(List<InsuranceModel> insuranceModels, List<PersonModel> personModelList, InsuranceAdapter mInsuranceAdapter){
          List<InsuranceModel> insuranceList = insuranceModels;
        final List<PersonModel> personModels = personModelList;
        Observable.just(insuranceList)
                .map(new Func1<List<InsuranceModel>, Boolean>() {
                    @Override
                    public Boolean call(List<InsuranceModel> list) {
                        if (insuranceList != null && insuranceList.size() > 0) {
                            for (int i = 0; i < insuranceList.size(); i++) {
                                // Every checked product recomputes the lists of its section, so
                                // when several products of one type are checked, the last one
                                // processed decides that section's lists.
                                for (int j = 0; j < insuranceList.get(i).getInsuranceProductList().size(); j++) {
                                    boolean checked = insuranceList.get(i).getInsuranceProductList().get(j).isChecked();
                                    if (checked) {
                                        InsurProductsBean insuranceProductBean = insuranceList.get(i).getInsuranceProductList().get(j);
                                        setCanBuyInfosList(insuranceList, insuranceProductBean, personModels);
                                    }
                                }
                            }
                        }
                        return true;
                    }
                })
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Boolean isClick) {
                        if (isClick) {
                            // Reached once per call, because map always returns true.
                            mInsuranceAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Returns the first section whose type equals the product's InsurTypeID. A null or empty list,
     * or no match, gives a fresh InsuranceModel, never null.
     */
    private InsuranceModel getSelectInsuranceType(List<InsuranceModel> list, InsurProductsBean insurProductsBean) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getInsuranceType() == insurProductsBean.getInsurTypeID()) {
                    return list.get(i);
                }
            }
        }
        return new InsuranceModel();
    }


    /**
     * Receives the grouped sections built by initInsuran.
     */
    public interface InsuranListener{
        public void getInsurace(List<InsuranceModel>insuranceModelddw);
    }
    /**
     * Takes the smallest start and the largest end independently, e.g. [28, 25550] and [0, 21900]
     * give [0, 25550]. Collections.min throws NoSuchElementException on an empty list.
     */
    public  int[] getNewAge(List<int[]> list){
        List<Integer>listmin = new ArrayList<>();
        List<Integer>listmax = new ArrayList<>();
        for(int i =0; i< list.size();i++) {
            int listageminstart = list.get(i)[0];
            int listagemaxend = list.get(i)[1];
            listmin.add(listageminstart);
            listmax.add(listagemaxend);

        }
        int min=Collections.min(listmin);
        int max=Collections.max(listmax);
        int[] ints = new int[]{min, max};
        return ints;
    }


    //获取保费
    public Double getPrice(InsurProductsBean insurProductsBean) {
        // Needs at least one face-price entry, since list.get(0) has no fallback to 0 as
        // getPrice(String) has.
        Double price = 0.0;
        String s = insurProductsBean.getInsurFacePrice();
        List<InsurFaceModel> list = UtilGson.getInstance().convertJsonStringToList(s, new TypeToken<List<InsurFaceModel>>() {
        }.getType());
        price = list.get(0).getFacePrice();
        return price;
    }
    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 10 dp at density 2.75
     * gives 27.5 + 0.5 = 28 px.
     */
    public int Dp2Px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
