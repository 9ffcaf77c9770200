/*
 * Place on the map (code, address, district, position) with a distance check against another
 * place, a copy and value equality; copies build a new LatLng from the source position instead of
 * sharing the object.
 */
package com.didi.hawiinav.model.guide;

import com.didi.hawaii.utils.EqualsUtil;
import com.didi.hawiinav.base.BaseModel;
import com.didi.map.common.utils.DistanceUtils;
import com.didi.map.outer.model.LatLng;

public class GuideLocation extends BaseModel {
	public static final int DEFAULT_TYPE = 0;
	public String code = "";
	public String address;
	public String district;
	public LatLng position;
	
	/**
	 * code starts empty by its initializer and position stays null.
	 */
	public GuideLocation() {
		super();
		address = "";
		district = "";
	}
	
	/**
	 * Builds a new LatLng from loc.position (a null position stays null) and copies tag, but leaves
	 * code at its default empty string.
	 */
	public GuideLocation(GuideLocation loc) {
		super();
		address = loc.address;
		district = loc.district;
		if (loc.position != null) {
			position = new LatLng(loc.position);
		}
		tag = loc.tag;
	}

	/**
	 * False when either position is null; otherwise true when getDistance is at most range,
	 * inclusive, so a distance of exactly 50.0 with range 50 passes.
	 */
	public boolean isWithinRange(GuideLocation loc, int range) {
		if (position == null || loc.position == null) {
			return false;
		}
		double distance = DistanceUtils.getDistance(position, loc.position);
		if (distance <= range) {
			return true;
		}
		return false;
	}

	/**
	 * Copies code, unlike the copy constructor, but not tag.
	 */
	public GuideLocation copy() {
		GuideLocation result = new GuideLocation();
		result.code = code;
		result.address = address;
		result.district = district;
		if(position != null) {
			result.position = new LatLng(position);
		}
			
		return result;
	}
	
	/**
	 * Compares only address, district and position through EqualsUtil; code and tag are ignored,
	 * and null fails the instanceof test.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof GuideLocation == false) {
			return false;
		}
		GuideLocation other = (GuideLocation) obj;
		if (EqualsUtil.isEqual(other.address, address) == false) {
			return false;
		}
		if (EqualsUtil.isEqual(other.district, district) == false) {
			return false;
		}
		if (EqualsUtil.isEqual(other.position, position) == false) {
			return false;
		}
		return true;
	}
	
}
