/*
 * Holds the request data for creating a ticket-change order: two string keys, a nested order-info
 * bean and a nested ticket-info bean. The whole tree can pass between Android components as a
 * Parcel. The outer writeToParcel writes its two strings and then hands each bean to the bean's
 * own writeToParcel through writeParcelable. The Parcel constructor reads everything back in the
 * same order and rebuilds each bean through that bean's CREATOR. The writing and reading sides
 * must stay in step value by value, because a Parcel carries no field names, only a sequence of
 * typed values.
 */
package com.talritix.renda.train.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.talritix.renda.others.mvp.model.BaseSignModel;

public class ChangeTicketCreateOrderModel extends BaseSignModel implements Parcelable {

    /**
     * queryKey : string
     * ticketInfoKeyID : string
     * changeOrderInfo : {"OrderID":"string","OrderSourceID":0,"UserIDCG":"string","UserNameCG":"string","UserAccountCG":"string","CompanyIDCG":"string","CompanyNameCG":"string","DepartmentIDCG":"string","DepartmentNameCG":"string","TicketAmount":0,"ServiceFee":0,"OrderAmount":0,"CreateTime":"string"}
     * changeTicketInfo : {"trainNum":"string","trainTypeID":"string","trainTypeName":"string","fromStationName":"string","toStationName":"string","seatingID":"string","seatingName":"string","ticketAmount":0,"runTime":"string","departureTime":"string","arrivalTime":"string"}
     */

    private String ticketInfoKeyID;
    /**
     * queryKey and ticketInfoKeyID are plain strings with no checks on them. Either may be null,
     * and writeString and readString carry a null string through a parcel unchanged.
     */
    private String queryKey;
    /**
     * Either bean may be null. writeParcelable records a null marker and readParcelable then
     * returns null, so a model with only the two keys set still round-trips.
     */
    private ChangeTicketInfoBean changeTicketInfo;
    private ChangeOrderInfoBean changeOrderInfo;

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public String getTicketInfoKeyID() {
        return ticketInfoKeyID;
    }

    public void setTicketInfoKeyID(String ticketInfoKeyID) {
        this.ticketInfoKeyID = ticketInfoKeyID;
    }

    public ChangeTicketInfoBean getChangeTicketInfo() {
        return changeTicketInfo;
    }

    public void setChangeTicketInfo(ChangeTicketInfoBean changeTicketInfo) {
        this.changeTicketInfo = changeTicketInfo;
    }

    public ChangeOrderInfoBean getChangeOrderInfo() {
        return changeOrderInfo;
    }

    public void setChangeOrderInfo(ChangeOrderInfoBean changeOrderInfo) {
        this.changeOrderInfo = changeOrderInfo;
    }

    /**
     * Order-level data for the change: an order id, a source id, the user, company and department
     * fields with the CG suffix, three money amounts and a creation time string. The field names
     * match the keys listed below letter for letter, including the capital first letter.
     */
    public static class ChangeOrderInfoBean implements Parcelable {
        /**
         * OrderID : string
         * OrderSourceID : 0
         * UserIDCG : string
         * UserNameCG : string
         * UserAccountCG : string
         * CompanyIDCG : string
         * CompanyNameCG : string
         * DepartmentIDCG : string
         * DepartmentNameCG : string
         * TicketAmount : 0
         * ServiceFee : 0
         * OrderAmount : 0
         * CreateTime : string
         */

        private String OrderID;
        private int OrderSourceID;
        private String UserIDCG;
        private String UserNameCG;
        private String UserAccountCG;
        private String CompanyIDCG;
        private String CompanyNameCG;
        private String DepartmentIDCG;
        private String DepartmentNameCG;
        /**
         * Nothing here derives one amount from another. Each double is stored exactly as set and
         * stays 0.0 if never set.
         */
        private double TicketAmount;
        private double ServiceFee;
        private double OrderAmount;
        private String CreateTime;

        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String orderID) {
            OrderID = orderID;
        }

        public int getOrderSourceID() {
            return OrderSourceID;
        }

        public void setOrderSourceID(int orderSourceID) {
            OrderSourceID = orderSourceID;
        }

        public String getUserIDCG() {
            return UserIDCG;
        }

        public void setUserIDCG(String userIDCG) {
            UserIDCG = userIDCG;
        }

        public String getUserNameCG() {
            return UserNameCG;
        }

        public void setUserNameCG(String userNameCG) {
            UserNameCG = userNameCG;
        }

        public String getUserAccountCG() {
            return UserAccountCG;
        }

        public void setUserAccountCG(String userAccountCG) {
            UserAccountCG = userAccountCG;
        }

        public String getCompanyIDCG() {
            return CompanyIDCG;
        }

        public void setCompanyIDCG(String companyIDCG) {
            CompanyIDCG = companyIDCG;
        }

        public String getCompanyNameCG() {
            return CompanyNameCG;
        }

        public void setCompanyNameCG(String companyNameCG) {
            CompanyNameCG = companyNameCG;
        }

        public String getDepartmentIDCG() {
            return DepartmentIDCG;
        }

        public void setDepartmentIDCG(String departmentIDCG) {
            DepartmentIDCG = departmentIDCG;
        }

        public String getDepartmentNameCG() {
            return DepartmentNameCG;
        }

        public void setDepartmentNameCG(String departmentNameCG) {
            DepartmentNameCG = departmentNameCG;
        }

        public double getTicketAmount() {
            return TicketAmount;
        }

        public void setTicketAmount(double ticketAmount) {
            TicketAmount = ticketAmount;
        }

        public double getServiceFee() {
            return ServiceFee;
        }

        public void setServiceFee(double serviceFee) {
            ServiceFee = serviceFee;
        }

        public double getOrderAmount() {
            return OrderAmount;
        }

        public void setOrderAmount(double orderAmount) {
            OrderAmount = orderAmount;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.OrderID);
            dest.writeInt(this.OrderSourceID);
            dest.writeString(this.UserIDCG);
            dest.writeString(this.UserNameCG);
            dest.writeString(this.UserAccountCG);
            dest.writeString(this.CompanyIDCG);
            dest.writeString(this.CompanyNameCG);
            dest.writeString(this.DepartmentIDCG);
            dest.writeString(this.DepartmentNameCG);
            dest.writeDouble(this.TicketAmount);
            dest.writeDouble(this.ServiceFee);
            dest.writeDouble(this.OrderAmount);
            dest.writeString(this.CreateTime);
        }

        /**
         * Leaves every string null and every number 0, for building a bean through its setters.
         */
        public ChangeOrderInfoBean() {
        }

        /**
         * Rebuilds a bean by reading the 13 values in the order writeToParcel wrote them: 9
         * strings, 1 int and 3 doubles. It is protected, so outside code rebuilds beans through
         * CREATOR.
         */
        protected ChangeOrderInfoBean(Parcel in) {
            this.OrderID = in.readString();
            this.OrderSourceID = in.readInt();
            this.UserIDCG = in.readString();
            this.UserNameCG = in.readString();
            this.UserAccountCG = in.readString();
            this.CompanyIDCG = in.readString();
            this.CompanyNameCG = in.readString();
            this.DepartmentIDCG = in.readString();
            this.DepartmentNameCG = in.readString();
            this.TicketAmount = in.readDouble();
            this.ServiceFee = in.readDouble();
            this.OrderAmount = in.readDouble();
            this.CreateTime = in.readString();
        }

        /**
         * CREATOR is the static field Android looks up to rebuild this type. createFromParcel
         * delegates to the Parcel constructor, and newArray only allocates an array of nulls of
         * the requested size.
         */
        public static final Creator<ChangeOrderInfoBean> CREATOR = new Creator<ChangeOrderInfoBean>() {
            @Override
            public ChangeOrderInfoBean createFromParcel(Parcel source) {
                return new ChangeOrderInfoBean(source);
            }

            @Override
            public ChangeOrderInfoBean[] newArray(int size) {
                return new ChangeOrderInfoBean[size];
            }
        };
    }


    /**
     * Train and seat details for the new ticket: train number and type, the two stations, the seat
     * type, one ticket price and three time strings. The same parcel-order rule applies here as
     * for the order bean.
     */
    public static class ChangeTicketInfoBean implements Parcelable {
        /**
         * trainNum : string
         * trainTypeID : string
         * trainTypeName : string
         * fromStationName : string
         * toStationName : string
         * seatingID : string
         * seatingName : string
         * ticketAmount : 0
         * runTime : string
         * departureTime : string
         * arrivalTime : string
         */

        private String trainNum;
        private String trainTypeID;
        private String trainTypeName;
        private String fromStationName;
        private String toStationName;
        private String seatingID;
        private String seatingName;
        /**
         * ticketAmount is the only field that is not a string. The three times are kept as strings
         * with no parsing or format check.
         */
        private double ticketAmount;
        private String runTime;
        private String departureTime;
        private String arrivalTime;

        public String getTrainNum() {
            return trainNum;
        }

        public void setTrainNum(String trainNum) {
            this.trainNum = trainNum;
        }

        public String getTrainTypeID() {
            return trainTypeID;
        }

        public void setTrainTypeID(String trainTypeID) {
            this.trainTypeID = trainTypeID;
        }

        public String getTrainTypeName() {
            return trainTypeName;
        }

        public void setTrainTypeName(String trainTypeName) {
            this.trainTypeName = trainTypeName;
        }

        public String getFromStationName() {
            return fromStationName;
        }

        public void setFromStationName(String fromStationName) {
            this.fromStationName = fromStationName;
        }

        public String getToStationName() {
            return toStationName;
        }

        public void setToStationName(String toStationName) {
            this.toStationName = toStationName;
        }

        public String getSeatingID() {
            return seatingID;
        }

        public void setSeatingID(String seatingID) {
            this.seatingID = seatingID;
        }

        public String getSeatingName() {
            return seatingName;
        }

        public void setSeatingName(String seatingName) {
            this.seatingName = seatingName;
        }

        public double getTicketAmount() {
            return ticketAmount;
        }

        public void setTicketAmount(double ticketAmount) {
            this.ticketAmount = ticketAmount;
        }

        public String getRunTime() {
            return runTime;
        }

        public void setRunTime(String runTime) {
            this.runTime = runTime;
        }

        public String getDepartureTime() {
            return departureTime;
        }

        public void setDepartureTime(String departureTime) {
            this.departureTime = departureTime;
        }

        public String getArrivalTime() {
            return arrivalTime;
        }

        public void setArrivalTime(String arrivalTime) {
            this.arrivalTime = arrivalTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.trainNum);
            dest.writeString(this.trainTypeID);
            dest.writeString(this.trainTypeName);
            dest.writeString(this.fromStationName);
            dest.writeString(this.toStationName);
            dest.writeString(this.seatingID);
            dest.writeString(this.seatingName);
            dest.writeDouble(this.ticketAmount);
            dest.writeString(this.runTime);
            dest.writeString(this.departureTime);
            dest.writeString(this.arrivalTime);
        }

        public ChangeTicketInfoBean() {
        }

        /**
         * Reads the 11 values back in write order. Swapping any two reads here would, for example,
         * read runTime's string where the double was written.
         */
        protected ChangeTicketInfoBean(Parcel in) {
            this.trainNum = in.readString();
            this.trainTypeID = in.readString();
            this.trainTypeName = in.readString();
            this.fromStationName = in.readString();
            this.toStationName = in.readString();
            this.seatingID = in.readString();
            this.seatingName = in.readString();
            this.ticketAmount = in.readDouble();
            this.runTime = in.readString();
            this.departureTime = in.readString();
            this.arrivalTime = in.readString();
        }

        /**
         * The outer model's readParcelable uses this CREATOR to rebuild the bean once it has
         * resolved the bean's class by name.
         */
        public static final Creator<ChangeTicketInfoBean> CREATOR = new Creator<ChangeTicketInfoBean>() {
            @Override
            public ChangeTicketInfoBean createFromParcel(Parcel source) {
                return new ChangeTicketInfoBean(source);
            }

            @Override
            public ChangeTicketInfoBean[] newArray(int size) {
                return new ChangeTicketInfoBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ticketInfoKeyID);
        dest.writeString(this.queryKey);
        dest.writeParcelable(this.changeTicketInfo, flags);
        dest.writeParcelable(this.changeOrderInfo, flags);
    }

    /**
     * Leaves all four fields null until their setters are called.
     */
    public ChangeTicketCreateOrderModel() {
    }

    /**
     * Reads in the order the values were written: ticketInfoKeyID, queryKey, the ticket bean, then
     * the order bean. Each readParcelable is given the bean class's class loader, so the stored
     * class name can be resolved to the nested class and its CREATOR.
     */
    protected ChangeTicketCreateOrderModel(Parcel in) {
        this.ticketInfoKeyID = in.readString();
        this.queryKey = in.readString();
        this.changeTicketInfo = in.readParcelable(ChangeTicketInfoBean.class.getClassLoader());
        this.changeOrderInfo = in.readParcelable(ChangeOrderInfoBean.class.getClassLoader());
    }

    /**
     * Android uses this CREATOR to rebuild the whole model, including both nested beans, from a
     * Parcel. newArray only allocates an array of the given size.
     */
    public static final Parcelable.Creator<ChangeTicketCreateOrderModel> CREATOR = new Parcelable.Creator<ChangeTicketCreateOrderModel>() {
        @Override
        public ChangeTicketCreateOrderModel createFromParcel(Parcel source) {
            return new ChangeTicketCreateOrderModel(source);
        }

        @Override
        public ChangeTicketCreateOrderModel[] newArray(int size) {
            return new ChangeTicketCreateOrderModel[size];
        }
    };
}
