/*
 * Holds a city list response: a code, a message, cities grouped into twenty-six lettered lists A
 * to Z inside CityInfosBean, and a separate HotCityInfis list, all made of ABean entries.
 * getAllCitys flattens the lettered lists into one list in letter order. ABean is the same type
 * AirCityDao writes and reads, so a flattened list can be handed bean by bean to AirCityDao.add.
 */
package com.talritix.renda.common.database;

import java.util.ArrayList;
import java.util.List;

public class AirCityModel {

    /**
     * Code and Message are plain holders with no logic; nothing in this class reads them.
     */
    private int Code;
    private String Message;
    private CityInfosBean CityInfos;
    /**
     * Kept apart from CityInfos and not included by getAllCitys, so a caller that wants every city
     * must combine the two lists itself.
     */
    private List<CityInfosBean.ABean> HotCityInfis;

    /**
     * Returns the list reference as set, or null when it was never assigned.
     */
    public List<CityInfosBean.ABean> getHotCityInfis() {
        return HotCityInfis;
    }

    public void setHotCityInfis(List<CityInfosBean.ABean> hotCityInfis) {
        HotCityInfis = hotCityInfis;
    }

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

    public CityInfosBean getCityInfos() {
        return CityInfos;
    }

    public void setCityInfos(CityInfosBean CityInfos) {
        this.CityInfos = CityInfos;
    }

    /**
     * Builds a fresh list by appending A, then B, and so on through Z; a null letter list
     * contributes nothing instead of failing. Example: A holding two beans, B null and C holding
     * one bean gives three beans ordered A0, A1, C0. CityInfos must be set before the call because
     * it is dereferenced without a check. The result is a new list, so adding or removing items
     * leaves the lettered lists unchanged, though the beans inside are the same objects.
     */
    public List<CityInfosBean.ABean> getAllCitys() {
        List<CityInfosBean.ABean> list = new ArrayList<>();
        list.addAll(CityInfos.getA() == null ? new ArrayList<>() : CityInfos.getA());
        list.addAll(CityInfos.getB() == null ? new ArrayList<>() : CityInfos.getB());
        list.addAll(CityInfos.getC() == null ? new ArrayList<>() : CityInfos.getC());
        list.addAll(CityInfos.getD() == null ? new ArrayList<>() : CityInfos.getD());
        list.addAll(CityInfos.getE() == null ? new ArrayList<>() : CityInfos.getE());
        list.addAll(CityInfos.getF() == null ? new ArrayList<>() : CityInfos.getF());
        list.addAll(CityInfos.getG() == null ? new ArrayList<>() : CityInfos.getG());
        list.addAll(CityInfos.getH() == null ? new ArrayList<>() : CityInfos.getH());
        list.addAll(CityInfos.getI() == null ? new ArrayList<>() : CityInfos.getI());
        list.addAll(CityInfos.getJ() == null ? new ArrayList<>() : CityInfos.getJ());
        list.addAll(CityInfos.getK() == null ? new ArrayList<>() : CityInfos.getK());
        list.addAll(CityInfos.getL() == null ? new ArrayList<>() : CityInfos.getL());
        list.addAll(CityInfos.getM() == null ? new ArrayList<>() : CityInfos.getM());
        list.addAll(CityInfos.getN() == null ? new ArrayList<>() : CityInfos.getN());
        list.addAll(CityInfos.getO() == null ? new ArrayList<>() : CityInfos.getO());
        list.addAll(CityInfos.getP() == null ? new ArrayList<>() : CityInfos.getP());
        list.addAll(CityInfos.getQ() == null ? new ArrayList<>() : CityInfos.getQ());
        list.addAll(CityInfos.getR() == null ? new ArrayList<>() : CityInfos.getR());
        list.addAll(CityInfos.getS() == null ? new ArrayList<>() : CityInfos.getS());
        list.addAll(CityInfos.getT() == null ? new ArrayList<>() : CityInfos.getT());
        list.addAll(CityInfos.getU() == null ? new ArrayList<>() : CityInfos.getU());
        list.addAll(CityInfos.getV() == null ? new ArrayList<>() : CityInfos.getV());
        list.addAll(CityInfos.getW() == null ? new ArrayList<>() : CityInfos.getW());
        list.addAll(CityInfos.getX() == null ? new ArrayList<>() : CityInfos.getX());
        list.addAll(CityInfos.getY() == null ? new ArrayList<>() : CityInfos.getY());
        list.addAll(CityInfos.getZ() == null ? new ArrayList<>() : CityInfos.getZ());
        return list;
    }

    /**
     * Groups entries under a letter key, one list per letter; any list may be null, and each
     * setter stores the given list reference as it is.
     */
    public static class CityInfosBean {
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

        public List<ABean> getA() {
            return A;
        }

        /**
         * Replaces the whole letter list; setting it to null makes getAllCitys skip this letter.
         */
        public void setA(List<ABean> a) {
            A = a;
        }

        public List<ABean> getB() {
            return B;
        }

        public void setB(List<ABean> b) {
            B = b;
        }

        public List<ABean> getC() {
            return C;
        }

        public void setC(List<ABean> c) {
            C = c;
        }

        public List<ABean> getD() {
            return D;
        }

        public void setD(List<ABean> d) {
            D = d;
        }

        public List<ABean> getE() {
            return E;
        }

        public void setE(List<ABean> e) {
            E = e;
        }

        public List<ABean> getF() {
            return F;
        }

        public void setF(List<ABean> f) {
            F = f;
        }

        public List<ABean> getG() {
            return G;
        }

        public void setG(List<ABean> g) {
            G = g;
        }

        public List<ABean> getH() {
            return H;
        }

        public void setH(List<ABean> h) {
            H = h;
        }

        public List<ABean> getI() {
            return I;
        }

        public void setI(List<ABean> i) {
            I = i;
        }

        public List<ABean> getJ() {
            return J;
        }

        public void setJ(List<ABean> j) {
            J = j;
        }

        public List<ABean> getK() {
            return K;
        }

        public void setK(List<ABean> k) {
            K = k;
        }

        public List<ABean> getL() {
            return L;
        }

        public void setL(List<ABean> l) {
            L = l;
        }

        public List<ABean> getM() {
            return M;
        }

        public void setM(List<ABean> m) {
            M = m;
        }

        public List<ABean> getN() {
            return N;
        }

        public void setN(List<ABean> n) {
            N = n;
        }

        public List<ABean> getO() {
            return O;
        }

        public void setO(List<ABean> o) {
            O = o;
        }

        public List<ABean> getP() {
            return P;
        }

        public void setP(List<ABean> p) {
            P = p;
        }

        public List<ABean> getQ() {
            return Q;
        }

        public void setQ(List<ABean> q) {
            Q = q;
        }

        public List<ABean> getR() {
            return R;
        }

        public void setR(List<ABean> r) {
            R = r;
        }

        public List<ABean> getS() {
            return S;
        }

        public void setS(List<ABean> s) {
            S = s;
        }

        public List<ABean> getT() {
            return T;
        }

        public void setT(List<ABean> t) {
            T = t;
        }

        public List<ABean> getU() {
            return U;
        }

        public void setU(List<ABean> u) {
            U = u;
        }

        public List<ABean> getV() {
            return V;
        }

        public void setV(List<ABean> v) {
            V = v;
        }

        public List<ABean> getW() {
            return W;
        }

        public void setW(List<ABean> w) {
            W = w;
        }

        public List<ABean> getX() {
            return X;
        }

        public void setX(List<ABean> x) {
            X = x;
        }

        public List<ABean> getY() {
            return Y;
        }

        public void setY(List<ABean> y) {
            Y = y;
        }

        public List<ABean> getZ() {
            return Z;
        }

        public void setZ(List<ABean> z) {
            Z = z;
        }

        /**
         * A single entry used by the lettered lists, the hot list and AirCityDao, whose add and
         * generate map each field to one table column, so a bean survives a save and reload with
         * all six fields.
         */
        public static class ABean {

            /**
             * Saved in the airport_code column by AirCityDao.add and restored from it by generate.
             */
            private String AC;
            /**
             * Saved in the city_name column.
             */
            private String CN;
            /**
             * Saved in is_hot, and it decides which list an entry comes back in after a round
             * trip: getHotList returns only entries saved with 2, getAllList all others. Being an
             * int it defaults to 0 when never set, which lands in getAllList.
             */
            private int Hot;
            /**
             * Saved in the city_name_py column.
             */
            private String CNPY;
            /**
             * Saved in the airport_name column.
             */
            private String AN;
            /**
             * Saved as an INTEGER in area_type; defaults to 0 when never set.
             */
            private int AreaType;

            public String getAC() {
                return AC;
            }

            public void setAC(String AC) {
                this.AC = AC;
            }

            public String getCN() {
                return CN;
            }

            public void setCN(String CN) {
                this.CN = CN;
            }

            public String getCNPY() {
                return CNPY;
            }

            public void setCNPY(String CNPY) {
                this.CNPY = CNPY;
            }

            public String getAN() {
                return AN;
            }

            public void setAN(String AN) {
                this.AN = AN;
            }

            public int getAreaType() {
                return AreaType;
            }

            public void setAreaType(int AreaType) {
                this.AreaType = AreaType;
            }

            public int getHot() {
                return Hot;
            }

            /**
             * Any value other than 2 counts as non-hot to AirCityDao.
             */
            public void setHot(int hot) {
                Hot = hot;
            }
        }
    }
}
