/*
 * Models a hotel-detail response: a status code, a message and a DataBean payload. The payload
 * holds one HotelInfoBean, a list of hotel ImageListBean entries and a list of RoomListBean
 * entries, and each room carries its own images and a list of RoomProductInfoBean offers. The
 * outer wrapper only has getters and setters, while DataBean and all four nested beans implement
 * Parcelable so the payload can be flattened into an Android Parcel and rebuilt. Each bean's
 * writeToParcel and its Parcel constructor must handle the same fields in the same order with the
 * same types, because a Parcel is a flat stream read back by position. Each static CREATOR is the
 * entry point the framework uses to run that constructor.
 */
package com.talritix.renda.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Envelope around the payload; it is not Parcelable itself, so only Data can be parcelled and Code
 * and Message stay behind if just getData() is passed on.
 */
public class ResultHotelDetail {

    /**
     * Plain int status; it is 0 until setCode is called, so 0 cannot be told apart from a value
     * that was never assigned.
     */
    private int Code;
    private String Message;
    /**
     * Null until setData is called; callers of getData must handle that case before reaching the
     * hotel, image or room lists.
     */
    private DataBean Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Parcelable payload whose three parts always go into the Parcel in a fixed order: hotel info,
     * then hotel images, then rooms.
     */
    public static class DataBean implements Parcelable {

        /**
         * May be null; writeParcelable records a null marker for it and readParcelable returns
         * null again, so a missing hotel info survives a round trip as null.
         */
        private HotelInfoBean HotelInfo;
        /**
         * Parcelled with writeList rather than a typed list, so each element is stored with a type
         * tag and its class name, which costs extra bytes per image.
         */
        private List<ImageListBean> ImageList;
        private List<RoomListBean> RoomList;

        public HotelInfoBean getHotelInfo() {
            return HotelInfo;
        }

        public void setHotelInfo(HotelInfoBean HotelInfo) {
            this.HotelInfo = HotelInfo;
        }

        public List<ImageListBean> getImageList() {
            return ImageList;
        }

        public void setImageList(List<ImageListBean> ImageList) {
            this.ImageList = ImageList;
        }

        public List<RoomListBean> getRoomList() {
            return RoomList;
        }

        public void setRoomList(List<RoomListBean> RoomList) {
            this.RoomList = RoomList;
        }

        @Override
        public int describeContents() {
            // Zero means none of the written content holds file descriptors, which is true here
            // because only strings, numbers and lists of these beans are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the class name of HotelInfo and then its own fields through
            // HotelInfoBean.writeToParcel; the flags value is passed on unchanged.
            dest.writeParcelable(this.HotelInfo, flags);
            // Writes the element count, or -1 for a null list, and then each ImageListBean with
            // its class name and fields; RoomList follows with the same layout, so swapping these
            // two calls would make the reader treat rooms as images.
            dest.writeList(this.ImageList);
            dest.writeList(this.RoomList);
        }

        /**
         * Empty constructor for building an instance step by step through the setters; the
         * protected Parcel constructor below is the one used when reading back.
         */
        public DataBean() {
        }

        /**
         * Reads in exactly the order writeToParcel wrote: one parcelable, then two lists. If
         * either side changes order, every later value is read from the wrong position.
         */
        protected DataBean(Parcel in) {
            // readParcelable reads the stored class name, resolves it with HotelInfoBean's class
            // loader and calls that class's CREATOR; the loader matters because the framework
            // loader may not see app classes.
            this.HotelInfo = in.readParcelable(HotelInfoBean.class.getClassLoader());
            // readList fills a list that must already exist, hence the fresh ArrayList. When the
            // writer stored a null list, the count is -1, nothing is added and the field ends up
            // as an empty list rather than null.
            this.ImageList = new ArrayList<ImageListBean>();
            in.readList(this.ImageList, ImageListBean.class.getClassLoader());
            this.RoomList = new ArrayList<RoomListBean>();
            in.readList(this.RoomList, RoomListBean.class.getClassLoader());
        }

        /**
         * The framework requires a public static field named CREATOR and finds it by reflection on
         * the class name stored in the Parcel; renaming it breaks reading.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                // Delegates to the protected constructor, which consumes this bean's fields from
                // the current Parcel position.
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of nulls of the requested size, which Parcel fills when it
                // reads arrays of this type.
                return new DataBean[size];
            }
        };

        /**
         * Flat record of hotel attributes: identifiers and text as strings, four doubles forming
         * two latitude and longitude pairs, several ints and two lists, all parcelled in the order
         * of writeToParcel below.
         */
        public static class HotelInfoBean implements Parcelable {

            private String CityID;
            private String CityName;
            private String HotelID;
            private String HotelOutID;
            private String HotelName;
            private String HotelAdress;
            /**
             * The two coordinate pairs are stored side by side as independent values; nothing in
             * this class converts one pair into the other.
             */
            private double HotelLatInBaidu;
            private double HotelLngInBaidu;
            private double HotelLatInGaode;

            /**
             * This accessor pair sits among the field declarations; Java lets methods use a field
             * declared further down, so its position has no effect on behaviour or on the Parcel
             * layout.
             */
            public void setHotelAttention(String hotelAttention) {
                HotelAttention = hotelAttention;
            }

            public String getHotelAttention() {
                return HotelAttention;
            }

            private double HotelLngInGaode;
            /**
             * The numeric rating and its display text are separate fields; nothing here keeps them
             * consistent, so both need setting together.
             */
            private int HotelStarRate;
            private String HotelStarRateName;
            private String HotelHeadImage;
            private String HotelTip;
            private String HotelIntroduction;
            private String HotelEstablishmentDate;
            /**
             * Stored as given; this class never compares it with the number of rooms in
             * DataBean.RoomList.
             */
            private int HotelRoomTotalAmount;
            private int HotelSource;
            /**
             * A stored count that is not derived from DataBean.ImageList and can differ from that
             * list's size.
             */
            private int HotelImageNumber;
            private String HotelTel;
            private String Introduction;
            private String HotelFax;
            private String HotelInOutNotifacation;
            private String HotelAttention;
            /**
             * Parcelled with writeList, so each Integer is stored with its own type tag; a null
             * list comes back as an empty list after reading.
             */
            private List<Integer> HotelIconSort;
            /**
             * Parcelled with writeStringList and read with createStringArrayList, so a null list
             * comes back as null, unlike HotelIconSort, which comes back empty.
             */
            private List<String> ServiceAmenities;

            public String getCityID() {
                return CityID;
            }

            public void setCityID(String CityID) {
                this.CityID = CityID;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String CityName) {
                this.CityName = CityName;
            }

            public int getHotelSource() {
                return HotelSource;
            }

            public void setHotelSource(int hotelSource) {
                HotelSource = hotelSource;
            }

            public int getHotelImageNumber() {
                return HotelImageNumber;
            }

            public void setHotelImageNumber(int hotelImageNumber) {
                HotelImageNumber = hotelImageNumber;
            }

            public String getHotelID() {
                return HotelID;
            }

            public void setHotelID(String HotelID) {
                this.HotelID = HotelID;
            }

            public String getHotelOutID() {
                return HotelOutID;
            }

            public void setHotelOutID(String HotelOutID) {
                this.HotelOutID = HotelOutID;
            }

            public String getHotelName() {
                return HotelName;
            }

            public void setHotelName(String HotelName) {
                this.HotelName = HotelName;
            }

            public String getHotelAdress() {
                return HotelAdress;
            }

            public void setHotelAdress(String HotelAdress) {
                this.HotelAdress = HotelAdress;
            }

            public double getHotelLatInBaidu() {
                return HotelLatInBaidu;
            }

            public void setHotelLatInBaidu(double HotelLatInBaidu) {
                this.HotelLatInBaidu = HotelLatInBaidu;
            }

            public double getHotelLngInBaidu() {
                return HotelLngInBaidu;
            }

            public void setHotelLngInBaidu(double HotelLngInBaidu) {
                this.HotelLngInBaidu = HotelLngInBaidu;
            }

            public double getHotelLatInGaode() {
                return HotelLatInGaode;
            }

            public void setHotelLatInGaode(double HotelLatInGaode) {
                this.HotelLatInGaode = HotelLatInGaode;
            }

            public double getHotelLngInGaode() {
                return HotelLngInGaode;
            }

            public void setHotelLngInGaode(double HotelLngInGaode) {
                this.HotelLngInGaode = HotelLngInGaode;
            }

            public int getHotelStarRate() {
                return HotelStarRate;
            }

            public void setHotelStarRate(int HotelStarRate) {
                this.HotelStarRate = HotelStarRate;
            }

            public String getHotelStarRateName() {
                return HotelStarRateName;
            }

            public void setHotelStarRateName(String HotelStarRateName) {
                this.HotelStarRateName = HotelStarRateName;
            }

            public String getHotelHeadImage() {
                return HotelHeadImage;
            }

            public void setHotelHeadImage(String HotelHeadImage) {
                this.HotelHeadImage = HotelHeadImage;
            }

            public String getHotelTip() {
                return HotelTip;
            }

            public void setHotelTip(String HotelTip) {
                this.HotelTip = HotelTip;
            }

            public String getHotelIntroduction() {
                return HotelIntroduction;
            }

            public void setHotelIntroduction(String HotelIntroduction) {
                this.HotelIntroduction = HotelIntroduction;
            }

            public String getHotelEstablishmentDate() {
                return HotelEstablishmentDate;
            }

            public void setHotelEstablishmentDate(String HotelEstablishmentDate) {
                this.HotelEstablishmentDate = HotelEstablishmentDate;
            }

            public int getHotelRoomTotalAmount() {
                return HotelRoomTotalAmount;
            }

            public void setHotelRoomTotalAmount(int HotelRoomTotalAmount) {
                this.HotelRoomTotalAmount = HotelRoomTotalAmount;
            }

            public String getHotelTel() {
                return HotelTel;
            }

            public void setHotelTel(String HotelTel) {
                this.HotelTel = HotelTel;
            }

            public String getIntroduction() {
                return Introduction;
            }

            public void setIntroduction(String Introduction) {
                this.Introduction = Introduction;
            }

            public String getHotelFax() {
                return HotelFax;
            }

            public void setHotelFax(String HotelFax) {
                this.HotelFax = HotelFax;
            }

            public String getHotelInOutNotifacation() {
                return HotelInOutNotifacation;
            }

            public void setHotelInOutNotifacation(String HotelInOutNotifacation) {
                this.HotelInOutNotifacation = HotelInOutNotifacation;
            }

            public List<Integer> getHotelIconSort() {
                return HotelIconSort;
            }

            public void setHotelIconSort(List<Integer> HotelIconSort) {
                this.HotelIconSort = HotelIconSort;
            }

            public List<String> getServiceAmenities() {
                return ServiceAmenities;
            }

            public void setServiceAmenities(List<String> ServiceAmenities) {
                this.ServiceAmenities = ServiceAmenities;
            }

            /**
             * Empty constructor for direct construction; Parcel reads go through the protected
             * constructor instead.
             */
            public HotelInfoBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Field order here defines the Parcel layout, and the constructor below must match
                // it line for line. For example, the sequence string, string, string, string,
                // string, string, double, double, double, double, int is read back the same way.
                dest.writeString(this.CityID);
                dest.writeString(this.CityName);
                dest.writeString(this.HotelID);
                dest.writeString(this.HotelOutID);
                dest.writeString(this.HotelName);
                dest.writeString(this.HotelAdress);
                // The four coordinates are written as 8-byte doubles and read with readDouble;
                // changing one side to float or int would shift every later field.
                dest.writeDouble(this.HotelLatInBaidu);
                dest.writeDouble(this.HotelLngInBaidu);
                dest.writeDouble(this.HotelLatInGaode);
                dest.writeDouble(this.HotelLngInGaode);
                dest.writeInt(this.HotelStarRate);
                dest.writeString(this.HotelStarRateName);
                dest.writeString(this.HotelHeadImage);
                dest.writeString(this.HotelTip);
                dest.writeString(this.HotelIntroduction);
                dest.writeString(this.HotelEstablishmentDate);
                dest.writeInt(this.HotelRoomTotalAmount);
                // HotelSource and HotelImageNumber come after HotelRoomTotalAmount here even
                // though they are declared elsewhere; the Parcel follows this method, not
                // declaration order.
                dest.writeInt(this.HotelSource);
                dest.writeInt(this.HotelImageNumber);
                dest.writeString(this.HotelTel);
                dest.writeString(this.Introduction);
                dest.writeString(this.HotelFax);
                dest.writeString(this.HotelInOutNotifacation);
                // HotelAttention is written after HotelInOutNotifacation, and the reader must take
                // it at the same position.
                dest.writeString(this.HotelAttention);
                // The Integer list goes out with type tags; the string list goes out as a count
                // followed by plain strings, matching the two different read calls.
                dest.writeList(this.HotelIconSort);
                dest.writeStringList(this.ServiceAmenities);
            }

            /**
             * Mirrors writeToParcel step by step; adding a field means adding it at the same
             * position in both methods.
             */
            protected HotelInfoBean(Parcel in) {
                this.CityID = in.readString();
                this.CityName = in.readString();
                this.HotelID = in.readString();
                this.HotelOutID = in.readString();
                this.HotelName = in.readString();
                this.HotelAdress = in.readString();
                this.HotelLatInBaidu = in.readDouble();
                this.HotelLngInBaidu = in.readDouble();
                this.HotelLatInGaode = in.readDouble();
                this.HotelLngInGaode = in.readDouble();
                this.HotelStarRate = in.readInt();
                this.HotelStarRateName = in.readString();
                this.HotelHeadImage = in.readString();
                this.HotelTip = in.readString();
                this.HotelIntroduction = in.readString();
                this.HotelEstablishmentDate = in.readString();
                this.HotelRoomTotalAmount = in.readInt();
                this.HotelSource = in.readInt();
                this.HotelImageNumber = in.readInt();
                this.HotelTel = in.readString();
                this.Introduction = in.readString();
                this.HotelFax = in.readString();
                this.HotelInOutNotifacation = in.readString();
                this.HotelAttention = in.readString();
                // readList appends to an existing list, so one is created first; a written null
                // list leaves it empty.
                this.HotelIconSort = new ArrayList<Integer>();
                // Integer.class.getClassLoader() is the bootstrap loader and yields null; Integer
                // values carry their own type tag and need no class lookup, so that is enough
                // here.
                in.readList(this.HotelIconSort, Integer.class.getClassLoader());
                // createStringArrayList builds a new list from the stored count, or returns null
                // when -1 was written.
                this.ServiceAmenities = in.createStringArrayList();
            }

            /**
             * Found by reflection when DataBean reads HotelInfo with readParcelable; it must stay
             * public, static and named CREATOR.
             */
            public static final Creator<HotelInfoBean> CREATOR = new Creator<HotelInfoBean>() {
                @Override
                public HotelInfoBean createFromParcel(Parcel source) {
                    return new HotelInfoBean(source);
                }

                @Override
                public HotelInfoBean[] newArray(int size) {
                    return new HotelInfoBean[size];
                }
            };
        }

        /**
         * One image record, used both for the hotel's ImageList and for each room's RoomImageList;
         * its Parcel layout is the same in both places.
         */
        public static class ImageListBean implements Parcelable {

            private String ImageID;
            private String ImageLinkID;
            /**
             * Numeric link type that goes with ImageLinkID; its values are carried through
             * untouched and never interpreted here.
             */
            private int ImageLinkType;
            private String ImageUrl;
            /**
             * Numeric image type with ImageTypeName as its text form; the two are stored
             * independently.
             */
            private int ImageType;
            private String ImageTypeName;

            public String getImageID() {
                return ImageID;
            }

            public void setImageID(String ImageID) {
                this.ImageID = ImageID;
            }

            public String getImageLinkID() {
                return ImageLinkID;
            }

            public void setImageLinkID(String ImageLinkID) {
                this.ImageLinkID = ImageLinkID;
            }

            public int getImageLinkType() {
                return ImageLinkType;
            }

            public void setImageLinkType(int ImageLinkType) {
                this.ImageLinkType = ImageLinkType;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }

            public int getImageType() {
                return ImageType;
            }

            public void setImageType(int ImageType) {
                this.ImageType = ImageType;
            }

            public String getImageTypeName() {
                return ImageTypeName;
            }

            public void setImageTypeName(String ImageTypeName) {
                this.ImageTypeName = ImageTypeName;
            }

            public ImageListBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Layout is string, string, int, string, int, string; the constructor reads the
                // same six values in the same order.
                dest.writeString(this.ImageID);
                dest.writeString(this.ImageLinkID);
                dest.writeInt(this.ImageLinkType);
                dest.writeString(this.ImageUrl);
                dest.writeInt(this.ImageType);
                dest.writeString(this.ImageTypeName);
            }

            /**
             * Consumes exactly the six values written above and nothing more, so a list of these
             * beans can be read back one after another.
             */
            protected ImageListBean(Parcel in) {
                this.ImageID = in.readString();
                this.ImageLinkID = in.readString();
                this.ImageLinkType = in.readInt();
                this.ImageUrl = in.readString();
                this.ImageType = in.readInt();
                this.ImageTypeName = in.readString();
            }

            /**
             * Used directly by createTypedArrayList when reading RoomImageList, and by reflection
             * when DataBean reads ImageList with readList.
             */
            public static final Creator<ImageListBean> CREATOR = new Creator<ImageListBean>() {
                @Override
                public ImageListBean createFromParcel(Parcel source) {
                    return new ImageListBean(source);
                }

                @Override
                public ImageListBean[] newArray(int size) {
                    return new ImageListBean[size];
                }
            };
        }

        /**
         * One room type, with its own images, its sellable offers, text tags and icon ordering,
         * plus scalar attributes parcelled in declaration order.
         */
        public static class RoomListBean implements Parcelable {

            private String RoomKeyID;
            private String RoomName;
            private String HotelKeyID;
            private String RoomArea;
            private String RoomBedType;
            /**
             * Stored as an int and passed through unchanged; no bounds are checked here.
             */
            private int RoomMaxCustomers;
            private String RoomFloor;
            /**
             * The three int flags are written and read as ints next to each other; their values
             * are not interpreted in this class.
             */
            private int RoomBroadnet;
            private int RoomWifi;
            private int RoomWindow;
            private String RoomFacilities;
            /**
             * The price is kept as text, so no numeric parsing or rounding happens in this class.
             */
            private String RoomLowPrice;
            private int RoomBreakfast;
            /**
             * Parcelled as a typed list, which omits class names and depends on
             * ImageListBean.CREATOR when reading.
             */
            private List<ImageListBean> RoomImageList;
            /**
             * Parcelled with writeList, so each offer carries its class name and is rebuilt
             * through reflection.
             */
            private List<RoomProductInfoBean> RoomProductInfo;
            private List<String> RoomTab;
            private List<Integer> RoomIconSort;

            public String getRoomKeyID() {
                return RoomKeyID;
            }

            public void setRoomKeyID(String RoomKeyID) {
                this.RoomKeyID = RoomKeyID;
            }

            public String getRoomName() {
                return RoomName;
            }

            public void setRoomName(String RoomName) {
                this.RoomName = RoomName;
            }

            public String getHotelKeyID() {
                return HotelKeyID;
            }

            public void setHotelKeyID(String HotelKeyID) {
                this.HotelKeyID = HotelKeyID;
            }

            public String getRoomArea() {
                return RoomArea;
            }

            public void setRoomArea(String RoomArea) {
                this.RoomArea = RoomArea;
            }

            public String getRoomBedType() {
                return RoomBedType;
            }

            public void setRoomBedType(String RoomBedType) {
                this.RoomBedType = RoomBedType;
            }

            public int getRoomMaxCustomers() {
                return RoomMaxCustomers;
            }

            public void setRoomMaxCustomers(int RoomMaxCustomers) {
                this.RoomMaxCustomers = RoomMaxCustomers;
            }

            public String getRoomFloor() {
                return RoomFloor;
            }

            public void setRoomFloor(String RoomFloor) {
                this.RoomFloor = RoomFloor;
            }

            public int getRoomBroadnet() {
                return RoomBroadnet;
            }

            public void setRoomBroadnet(int RoomBroadnet) {
                this.RoomBroadnet = RoomBroadnet;
            }

            public int getRoomWifi() {
                return RoomWifi;
            }

            public void setRoomWifi(int RoomWifi) {
                this.RoomWifi = RoomWifi;
            }

            public int getRoomWindow() {
                return RoomWindow;
            }

            public void setRoomWindow(int RoomWindow) {
                this.RoomWindow = RoomWindow;
            }

            public String getRoomFacilities() {
                return RoomFacilities;
            }

            public void setRoomFacilities(String RoomFacilities) {
                this.RoomFacilities = RoomFacilities;
            }

            public String getRoomLowPrice() {
                return RoomLowPrice;
            }

            public void setRoomLowPrice(String RoomLowPrice) {
                this.RoomLowPrice = RoomLowPrice;
            }

            public int getRoomBreakfast() {
                return RoomBreakfast;
            }

            public void setRoomBreakfast(int RoomBreakfast) {
                this.RoomBreakfast = RoomBreakfast;
            }

            public List<ImageListBean> getRoomImageList() {
                return RoomImageList;
            }

            public void setRoomImageList(List<ImageListBean> RoomImageList) {
                this.RoomImageList = RoomImageList;
            }

            public List<RoomProductInfoBean> getRoomProductInfo() {
                return RoomProductInfo;
            }

            public void setRoomProductInfo(List<RoomProductInfoBean> RoomProductInfo) {
                this.RoomProductInfo = RoomProductInfo;
            }

            public List<String> getRoomTab() {
                return RoomTab;
            }

            public void setRoomTab(List<String> RoomTab) {
                this.RoomTab = RoomTab;
            }

            public List<Integer> getRoomIconSort() {
                return RoomIconSort;
            }

            public void setRoomIconSort(List<Integer> RoomIconSort) {
                this.RoomIconSort = RoomIconSort;
            }

            public RoomListBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.RoomKeyID);
                dest.writeString(this.RoomName);
                dest.writeString(this.HotelKeyID);
                dest.writeString(this.RoomArea);
                dest.writeString(this.RoomBedType);
                dest.writeInt(this.RoomMaxCustomers);
                dest.writeString(this.RoomFloor);
                dest.writeInt(this.RoomBroadnet);
                dest.writeInt(this.RoomWifi);
                dest.writeInt(this.RoomWindow);
                dest.writeString(this.RoomFacilities);
                dest.writeString(this.RoomLowPrice);
                dest.writeInt(this.RoomBreakfast);
                // writeTypedList writes the count, or -1 for null, and then, for each element, a
                // presence int followed by its fields without a class name; a null element is
                // stored as absent.
                dest.writeTypedList(this.RoomImageList);
                // The remaining three lists use three different formats: class-tagged values,
                // plain strings and type-tagged Integers; each must be read back with its matching
                // call.
                dest.writeList(this.RoomProductInfo);
                dest.writeStringList(this.RoomTab);
                dest.writeList(this.RoomIconSort);
            }

            /**
             * Mirrors writeToParcel field by field; any new field must be inserted at the same
             * position on both sides.
             */
            protected RoomListBean(Parcel in) {
                this.RoomKeyID = in.readString();
                this.RoomName = in.readString();
                this.HotelKeyID = in.readString();
                this.RoomArea = in.readString();
                this.RoomBedType = in.readString();
                this.RoomMaxCustomers = in.readInt();
                this.RoomFloor = in.readString();
                this.RoomBroadnet = in.readInt();
                this.RoomWifi = in.readInt();
                this.RoomWindow = in.readInt();
                this.RoomFacilities = in.readString();
                this.RoomLowPrice = in.readString();
                this.RoomBreakfast = in.readInt();
                // createTypedArrayList returns null when -1 was written, so a null RoomImageList
                // stays null, while the readList-based lists below come back empty.
                this.RoomImageList = in.createTypedArrayList(ImageListBean.CREATOR);
                this.RoomProductInfo = new ArrayList<RoomProductInfoBean>();
                // The loader resolves the RoomProductInfoBean class name stored with each offer so
                // its CREATOR can be called.
                in.readList(this.RoomProductInfo, RoomProductInfoBean.class.getClassLoader());
                // A null tag list comes back as null, as with ServiceAmenities in HotelInfoBean.
                this.RoomTab = in.createStringArrayList();
                this.RoomIconSort = new ArrayList<Integer>();
                in.readList(this.RoomIconSort, Integer.class.getClassLoader());
            }

            /**
             * Reached by reflection when DataBean reads RoomList with readList and the stored
             * class name is resolved with RoomListBean's loader.
             */
            public static final Creator<RoomListBean> CREATOR = new Creator<RoomListBean>() {
                @Override
                public RoomListBean createFromParcel(Parcel source) {
                    return new RoomListBean(source);
                }

                @Override
                public RoomListBean[] newArray(int size) {
                    return new RoomListBean[size];
                }
            };

            /**
             * One bookable offer under a room; it repeats HotelKeyID and RoomKeyID, and nothing
             * here checks that they match the enclosing room.
             */
            public static class RoomProductInfoBean implements Parcelable {

                private String ProductID;
                private String HotelKeyID;
                private String RoomKeyID;
                private String ProductName;
                private String ProductSourse;
                private int ProductBreakfastType;
                private String ProductBreakfastTypeName;
                private int ProductCancelType;
                private String ProductBedType;
                /**
                 * Held as an int, unlike the other name fields, so its Parcel write and read use
                 * writeInt and readInt.
                 */
                private int ProductBedTypeName;
                private String ProductCancelTypeName;
                /**
                 * The price is kept as text and carried through without parsing.
                 */
                private String ProductSalesPrice;
                private int ProductPayType;
                private String ProductPayTypeName;
                /**
                 * These six fields are public and can also be reached through their accessors;
                 * either route changes the same value that is later parcelled.
                 */
                public String RefundRules;
                public String RefundRuleStr;
                public String ProductModifyTime;
                public String ProductLatestCheckInTime;
                public String DBFee;
                public String ServiceFee;
                /**
                 * Last field in the Parcel layout; writeToParcel and the constructor both end with
                 * it.
                 */
                private String ProductRebate;

                public String getProductRebate() {
                    return ProductRebate;
                }

                public void setProductRebate(String productRebate) {
                    ProductRebate = productRebate;
                }

                public String getRefundRuleStr() {
                    return RefundRuleStr;
                }

                public void setRefundRuleStr(String refundRuleStr) {
                    RefundRuleStr = refundRuleStr;
                }

                public String getRefundRules() {
                    return RefundRules;
                }

                public void setRefundRules(String refundRules) {
                    RefundRules = refundRules;
                }


                public String getProductModifyTime() {
                    return ProductModifyTime;
                }

                public void setProductModifyTime(String modifyTime) {
                    ProductModifyTime = modifyTime;
                }

                public String getProductLatestCheckInTime() {
                    return ProductLatestCheckInTime;
                }

                public void setProductLatestCheckInTime(String latestCheckInTime) {
                    ProductLatestCheckInTime = latestCheckInTime;
                }

                public String getDBFee() {
                    return DBFee;
                }

                public void setDBFee(String DBFee) {
                    this.DBFee = DBFee;
                }

                public String getServiceFee() {
                    return ServiceFee;
                }

                public void setServiceFee(String serviceFee) {
                    ServiceFee = serviceFee;
                }

                public String getProductID() {
                    return ProductID;
                }

                public void setProductID(String ProductID) {
                    this.ProductID = ProductID;
                }

                public String getHotelKeyID() {
                    return HotelKeyID;
                }

                public void setHotelKeyID(String HotelKeyID) {
                    this.HotelKeyID = HotelKeyID;
                }

                public String getRoomKeyID() {
                    return RoomKeyID;
                }

                public void setRoomKeyID(String RoomKeyID) {
                    this.RoomKeyID = RoomKeyID;
                }

                public String getProductName() {
                    return ProductName;
                }

                public void setProductName(String ProductName) {
                    this.ProductName = ProductName;
                }

                public String getProductSourse() {
                    return ProductSourse;
                }

                public void setProductSourse(String ProductSourse) {
                    this.ProductSourse = ProductSourse;
                }

                public int getProductBreakfastType() {
                    return ProductBreakfastType;
                }

                public void setProductBreakfastType(int ProductBreakfastType) {
                    this.ProductBreakfastType = ProductBreakfastType;
                }

                public String getProductBreakfastTypeName() {
                    return ProductBreakfastTypeName;
                }

                public void setProductBreakfastTypeName(String ProductBreakfastTypeName) {
                    this.ProductBreakfastTypeName = ProductBreakfastTypeName;
                }

                public int getProductCancelType() {
                    return ProductCancelType;
                }

                public void setProductCancelType(int ProductCancelType) {
                    this.ProductCancelType = ProductCancelType;
                }

                public String getProductBedType() {
                    return ProductBedType;
                }

                public void setProductBedType(String ProductBedType) {
                    this.ProductBedType = ProductBedType;
                }

                public int getProductBedTypeName() {
                    return ProductBedTypeName;
                }

                public void setProductBedTypeName(int ProductBedTypeName) {
                    this.ProductBedTypeName = ProductBedTypeName;
                }

                public String getProductCancelTypeName() {
                    return ProductCancelTypeName;
                }

                public void setProductCancelTypeName(String ProductCancelTypeName) {
                    this.ProductCancelTypeName = ProductCancelTypeName;
                }

                public String getProductSalesPrice() {
                    return ProductSalesPrice;
                }

                public void setProductSalesPrice(String ProductSalesPrice) {
                    this.ProductSalesPrice = ProductSalesPrice;
                }

                public int getProductPayType() {
                    return ProductPayType;
                }

                public void setProductPayType(int ProductPayType) {
                    this.ProductPayType = ProductPayType;
                }

                public String getProductPayTypeName() {
                    return ProductPayTypeName;
                }

                public void setProductPayTypeName(String ProductPayTypeName) {
                    this.ProductPayTypeName = ProductPayTypeName;
                }

                public RoomProductInfoBean() {
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Layout is five strings, int, string, int, string, int, string, string, int,
                    // followed by eight strings; the constructor reads the same sequence.
                    dest.writeString(this.ProductID);
                    dest.writeString(this.HotelKeyID);
                    dest.writeString(this.RoomKeyID);
                    dest.writeString(this.ProductName);
                    dest.writeString(this.ProductSourse);
                    dest.writeInt(this.ProductBreakfastType);
                    dest.writeString(this.ProductBreakfastTypeName);
                    dest.writeInt(this.ProductCancelType);
                    dest.writeString(this.ProductBedType);
                    dest.writeInt(this.ProductBedTypeName);
                    dest.writeString(this.ProductCancelTypeName);
                    dest.writeString(this.ProductSalesPrice);
                    dest.writeInt(this.ProductPayType);
                    dest.writeString(this.ProductPayTypeName);
                    // The refund, timing and fee strings follow the pay type fields, and
                    // ProductRebate comes last; a null string is stored as null and read back as
                    // null.
                    dest.writeString(this.RefundRules);
                    dest.writeString(this.RefundRuleStr);
                    dest.writeString(this.ProductModifyTime);
                    dest.writeString(this.ProductLatestCheckInTime);
                    dest.writeString(this.DBFee);
                    dest.writeString(this.ServiceFee);
                    dest.writeString(this.ProductRebate);
                }

                /**
                 * Mirrors writeToParcel in order and type, including the int read for
                 * ProductBedTypeName between two string reads.
                 */
                protected RoomProductInfoBean(Parcel in) {
                    this.ProductID = in.readString();
                    this.HotelKeyID = in.readString();
                    this.RoomKeyID = in.readString();
                    this.ProductName = in.readString();
                    this.ProductSourse = in.readString();
                    this.ProductBreakfastType = in.readInt();
                    this.ProductBreakfastTypeName = in.readString();
                    this.ProductCancelType = in.readInt();
                    this.ProductBedType = in.readString();
                    this.ProductBedTypeName = in.readInt();
                    this.ProductCancelTypeName = in.readString();
                    this.ProductSalesPrice = in.readString();
                    this.ProductPayType = in.readInt();
                    this.ProductPayTypeName = in.readString();
                    this.RefundRules = in.readString();
                    this.RefundRuleStr = in.readString();
                    this.ProductModifyTime = in.readString();
                    this.ProductLatestCheckInTime = in.readString();
                    this.DBFee = in.readString();
                    this.ServiceFee = in.readString();
                    this.ProductRebate = in.readString();
                }

                /**
                 * Found by reflection when RoomListBean reads RoomProductInfo with readList and
                 * the stored class name is resolved with this class's loader.
                 */
                public static final Creator<RoomProductInfoBean> CREATOR = new Creator<RoomProductInfoBean>() {
                    @Override
                    public RoomProductInfoBean createFromParcel(Parcel source) {
                        return new RoomProductInfoBean(source);
                    }

                    @Override
                    public RoomProductInfoBean[] newArray(int size) {
                        return new RoomProductInfoBean[size];
                    }
                };
            }
        }
    }
}
