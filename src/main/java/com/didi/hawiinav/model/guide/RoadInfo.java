/*
 * Plain data record for a road segment (name, lanes, width, grade, speed limit, an index span,
 * radius, heading, a timestamp, start and end GeoPoints) with no behaviour of its own.
 */
package com.didi.hawiinav.model.guide;

import com.didi.map.core.point.GeoPoint;

public class RoadInfo {
	public static final int KIND_ZERO = 0;
	
	/**
	 * KIND_NONE equals KIND_ZERO and KIND_SINGLE equals KIND_ONE, so these pairs cannot be told
	 * apart by value.
	 */
	public static final int KIND_NONE = 0;
	public static final int KIND_SINGLE = 1;
	
	public static final int KIND_ONE = 1;
	public static final int KIND_TWO = 2;
	public static final int KIND_THREE = 3;
	public static final int KIND_FOUR = 4;
	
	public String name;
	public int lanes;
	public int width;
	public int grade;
	public int speedLimit;
	public int fromIndex;
	public int toIndex;
	public int radius;
	public int heading;
	
	public long timestamp;
	
	public GeoPoint point;
	public GeoPoint endPoint;
}
