/*
 * Models a city-list response made of a status code, a message and a DataBean that splits ABean
 * city entries into 26 lists, one per letter field from A to Z. getAllCitys joins those lists in
 * letter order into one new list and treats a null letter as empty. getIndexArray reduces that
 * joined list to its distinct pyfs values, sorted without regard to case, for use as an index.
 * Lists are stored and returned by reference, so a caller that changes a returned letter list
 * changes the model.
 */
package com.talritix.renda.meeting.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MeetingCityModel {
    /**
     * These are plain status fields with no checks; a new instance has code 0 and msg null.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called; callers must check it before using DataBean methods.
     */
    private DataBean data;
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    public int getCode() {
        return code;
    }
    public void setCode(int code) {
        this.code = code;
    }
    public String getMsg() {
        return msg;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }


    /**
     * Each letter has its own list field and accessor pair. A's pair sits at the end of the class,
     * after the index helpers.
     */
    public static class DataBean
    {
        /**
         * Any of these may be null, for example when a letter has no cities, and getAllCitys is
         * written to accept that.
         */
        private List<ABean> A;
        private List<ABean> B;
        private List<ABean> C;
        private List<ABean> D;
        private List<ABean> E;
        private List<ABean> F;
        private List<ABean> G;
        private List<ABean> H;
        private List<ABean> I;
        private List<ABean> J;
        private List<ABean> K;
        private List<ABean> L;
        private List<ABean> M;
        private List<ABean> N;
        private List<ABean> O;
        private List<ABean> P;
        private List<ABean> Q;
        private List<ABean> R;
        private List<ABean> S;
        private List<ABean> T;
        private List<ABean> U;
        private List<ABean> V;
        private List<ABean> W;
        private List<ABean> X;
        private List<ABean> Y;
        private List<ABean> Z;

        public List<ABean> getB() {
            return B;
        }

        public void setB(List<ABean> B) {
            this.B = B;
        }

        public List<ABean> getC() {
            return C;
        }

        public void setC(List<ABean> C) {
            this.C = C;
        }

        public List<ABean> getD() {
            return D;
        }

        public void setD(List<ABean> D) {
            this.D = D;
        }

        public List<ABean> getE() {
            return E;
        }

        public void setE(List<ABean> E) {
            this.E = E;
        }

        public List<ABean> getF() {
            return F;
        }

        public void setF(List<ABean> F) {
            this.F = F;
        }

        public List<ABean> getG() {
            return G;
        }

        public void setG(List<ABean> G) {
            this.G = G;
        }

        public List<ABean> getH() {
            return H;
        }

        public void setH(List<ABean> H) {
            this.H = H;
        }

        public List<ABean> getI() {
            return I;
        }

        public void setI(List<ABean> I) {
            this.I = I;
        }

        public List<ABean> getJ() {
            return J;
        }

        public void setJ(List<ABean> J) {
            this.J = J;
        }

        public List<ABean> getK() {
            return K;
        }

        public void setK(List<ABean> K) {
            this.K = K;
        }

        public List<ABean> getL() {
            return L;
        }

        public void setL(List<ABean> L) {
            this.L = L;
        }

        public List<ABean> getM() {
            return M;
        }

        public void setM(List<ABean> M) {
            this.M = M;
        }

        public List<ABean> getN() {
            return N;
        }

        public void setN(List<ABean> N) {
            this.N = N;
        }

        public List<ABean> getO() {
            return O;
        }

        public void setO(List<ABean> O) {
            this.O = O;
        }

        public List<ABean> getP() {
            return P;
        }

        public void setP(List<ABean> P) {
            this.P = P;
        }

        public List<ABean> getQ() {
            return Q;
        }

        public void setQ(List<ABean> Q) {
            this.Q = Q;
        }

        public List<ABean> getR() {
            return R;
        }

        public void setR(List<ABean> R) {
            this.R = R;
        }

        public List<ABean> getS() {
            return S;
        }

        public void setS(List<ABean> S) {
            this.S = S;
        }

        public List<ABean> getT() {
            return T;
        }

        public void setT(List<ABean> T) {
            this.T = T;
        }

        public List<ABean> getU() {
            return U;
        }

        public void setU(List<ABean> U) {
            this.U = U;
        }

        public List<ABean> getV() {
            return V;
        }

        public void setV(List<ABean> V) {
            this.V = V;
        }

        public List<ABean> getW() {
            return W;
        }

        public void setW(List<ABean> W) {
            this.W = W;
        }

        public List<ABean> getX() {
            return X;
        }

        public void setX(List<ABean> X) {
            this.X = X;
        }

        public List<ABean> getY() {
            return Y;
        }

        public void setY(List<ABean> Y) {
            this.Y = Y;
        }

        public List<ABean> getZ() {
            return Z;
        }

        public void setZ(List<ABean> Z) {
            this.Z = Z;
        }

        /**
         * One city entry. getIndexArray reads only pyfs; the other fields are carried through
         * unchanged.
         */
        public static class ABean {
            /**
             * keyID and areaType are ints that default to 0 when they are not set.
             */
            private int keyID;
            private int areaType;
            private String areaName;
            private String areaNamePY;
            /**
             * The grouping value that getIndexArray collects; entries that share a pyfs produce
             * one index entry.
             */
            private String pyfs;

            public int getKeyID() {
                return keyID;
            }

            public void setKeyID(int keyID) {
                this.keyID = keyID;
            }

            public int getAreaType() {
                return areaType;
            }

            public void setAreaType(int areaType) {
                this.areaType = areaType;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getAreaNamePY() {
                return areaNamePY;
            }

            public void setAreaNamePY(String areaNamePY) {
                this.areaNamePY = areaNamePY;
            }

            public String getPyfs() {
                return pyfs;
            }

            public void setPyfs(String pyfs) {
                this.pyfs = pyfs;
            }
        }

        /**
         * Builds a new list on every call: A's entries first, then B's, through to Z, with each
         * letter keeping its own order. For example, A=[x], B=null and C=[y, z] give [x, y, z].
         * Changing the returned list leaves the letter lists alone, but the entries are the same
         * objects.
         */
        public List<ABean> getAllCitys() {
            List<ABean> list = new ArrayList<>();
            // addAll would throw on null, so a missing letter is replaced by an empty list and
            // adds nothing.
            list.addAll(this.getA() == null ? new ArrayList<ABean>() : this.getA());
            list.addAll(this.getB() == null ? new ArrayList<ABean>() : this.getB());
            list.addAll(this.getC() == null ? new ArrayList<ABean>() : this.getC());
            list.addAll(this.getD() == null ? new ArrayList<ABean>() : this.getD());
            list.addAll(this.getE() == null ? new ArrayList<ABean>() : this.getE());
            list.addAll(this.getF() == null ? new ArrayList<ABean>() : this.getF());
            list.addAll(this.getG() == null ? new ArrayList<ABean>() : this.getG());
            list.addAll(this.getH() == null ? new ArrayList<ABean>() : this.getH());
            list.addAll(this.getI() == null ? new ArrayList<ABean>() : this.getI());
            list.addAll(this.getJ() == null ? new ArrayList<ABean>() : this.getJ());
            list.addAll(this.getK() == null ? new ArrayList<ABean>() : this.getK());
            list.addAll(this.getL() == null ? new ArrayList<ABean>() : this.getL());
            list.addAll(this.getM() == null ? new ArrayList<ABean>() : this.getM());
            list.addAll(this.getN() == null ? new ArrayList<ABean>() : this.getN());
            list.addAll(this.getO() == null ? new ArrayList<ABean>() : this.getO());
            list.addAll(this.getP() == null ? new ArrayList<ABean>() : this.getP());
            list.addAll(this.getQ() == null ? new ArrayList<ABean>() : this.getQ());
            list.addAll(this.getR() == null ? new ArrayList<ABean>() : this.getR());
            list.addAll(this.getS() == null ? new ArrayList<ABean>() : this.getS());
            list.addAll(this.getT() == null ? new ArrayList<ABean>() : this.getT());
            list.addAll(this.getU() == null ? new ArrayList<ABean>() : this.getU());
            list.addAll(this.getV() == null ? new ArrayList<ABean>() : this.getV());
            list.addAll(this.getW() == null ? new ArrayList<ABean>() : this.getW());
            list.addAll(this.getX() == null ? new ArrayList<ABean>() : this.getX());
            list.addAll(this.getY() == null ? new ArrayList<ABean>() : this.getY());
            list.addAll(this.getZ() == null ? new ArrayList<ABean>() : this.getZ());
            return list;
        }


        //获取包含城市字母索引的列表
        public String[] getIndexArray() {
            // The set drops repeated pyfs values, so ten cities under one key give one index
            // entry. It is case sensitive, so "a" and "A" both stay.
            Set<String> set = new HashSet<String>();
            // Each pass calls getAllCitys twice and so rebuilds the joined list twice. The size
            // and the element read agree because nothing changes the letter lists in between.
            for (int i = 0; i < this.getAllCitys().size(); i++) {
                set.add(this.getAllCitys().get(i).getPyfs());
            }
            // Sorting needs a list because a HashSet has no order.
            List<String> list = new ArrayList<>(set);
            // Ignoring case puts "b" between "A" and "C", which gives A, b, C rather than A, C, b.
            // The sort is stable, so keys that differ only by case stay in the set's iteration
            // order, and that order is unspecified.
            Collections.sort(list, String.CASE_INSENSITIVE_ORDER);
            // The array has one slot per distinct key; with no cities at all it has length zero.
            String[] indexArray = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                indexArray[i] = list.get(i);
            }
            return indexArray;
        }

        /**
         * getAllCitys reads the A list first, through this accessor.
         */
        public List<ABean> getA() {
            return A;
        }

        public void setA(List<ABean> A) {
            this.A = A;
        }
    }
}
