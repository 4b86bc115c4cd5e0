// Stand-in for ConvenientBanner 2.0.5 (not served): makes a page Holder.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
