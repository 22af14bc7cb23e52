/*
 * Stand-in for the AMap navigation SDK (served only with Android-native navigation libraries):
 * one route request: start, way points, end, travel mode and the page to open.
 */
package com.amap.api.navi;

import com.amap.api.maps.model.Poi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AmapNaviParams {
    private final Poi start;
    private final List<Poi> ways;
    private final Poi end;
    private final AmapNaviType naviType;
    private final AmapPageType pageType;

    public AmapNaviParams(Poi start, List<Poi> ways, Poi end, AmapNaviType naviType, AmapPageType pageType) {
        this.start = start;
        this.ways = ways == null ? Collections.<Poi>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(ways));
        this.end = end;
        this.naviType = naviType != null ? naviType : AmapNaviType.DRIVER;
        this.pageType = pageType != null ? pageType : AmapPageType.ROUTE;
    }

    public Poi getStart() {
        return start;
    }

    public List<Poi> getWays() {
        return ways;
    }

    public Poi getEnd() {
        return end;
    }

    public AmapNaviType getNaviType() {
        return naviType;
    }

    public AmapPageType getPageType() {
        return pageType;
    }
}
