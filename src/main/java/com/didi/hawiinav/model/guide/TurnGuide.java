/*
 * One maneuver of a route guide: on top of the GuideBase text it holds a type with its display
 * label, turn angle, road names, distance, sign text, lists of neighbouring steps, branches,
 * entries, exits and route marks, and a private GuideDetail. setType keeps typeLabel in step with
 * type, while equals and hashCode define value equality over a subset of these fields.
 */
package com.didi.hawiinav.model.guide;

import com.didi.hawiinav.core.model.car.EntryInfo;
import com.didi.hawiinav.core.model.car.ExitInfo;
import com.didi.hawiinav.core.model.car.GuideDetail;
import com.didi.hawiinav.core.model.car.RouteMark;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;

public class TurnGuide extends GuideBase {

	public static final int MODE_NONE = 0;
	public static final int MODE_FIRST = 1;
	public static final int MODE_SECOND = 2;

	public static final String START_POINT = "起点";
	public static final String ENTER_LEFT_BRANCH = "进入左岔路";
	public static final String SLIGHT_LEFT = "偏左转";
	public static final String LEFT_U_TURN = "左转调头";
	public static final String EXIT_ROUNDABOUT = "出环岛";
	public static final String EXIT_MAIN_ROAD = "出主路";
	public static final String ENTER_MIDDLE_BRANCH = "进入中间岔路";
	public static final String FRONT_RIGHT = "向右前方行驶";
	public static final String BACK_LEFT = "向左后方行驶";
	public static final String KEEP_RIGHT = "靠右";
	public static final String ENTER_ROUNDABOUT = "进入环岛";
	public static final String BACK_RIGHT = "向右后方行驶";
	public static final String SHARP_LEFT = "左后转";
	public static final String ENTER_SERVICE_ROAD = "进入辅路";
	public static final String TURN_RIGHT = "右转";
	public static final String KEEP_LEFT = "靠左";
	public static final String ENTER_MAIN_ROAD = "进入主路";
	public static final String FRONT_LEFT = "向左前方行驶";
	public static final String WAY_POINT = "途经点";
	public static final String SLIGHT_RIGHT = "偏右转";
	public static final String STRAIGHT = "直行";
	public static final String TURN_LEFT = "左转";
	public static final String SHARP_RIGHT = "右后转";
	public static final String ENTER_RIGHT_BRANCH = "进入右岔路";
	public static final String END_POINT = "终点";

	/**
	 * Assigning type directly skips setType and leaves typeLabel as it was.
	 */
	public int type = 0; // 1:全路段收费, 2:部分路段收费
	public String extra = "";
	public String typeLabel = "";
	public int turnAngle;
	public String direction;
	public String roadName;

	public int distance;

	public boolean highlighted = false;

	public String sign = "";

	public int total;

	public ArrayList<GuideItem> prevSteps;
	public ArrayList<GuideItem> nextSteps;
	public ArrayList<GuideItem> branches;

	public ArrayList<EntryInfo> entries;
	public ArrayList<ExitInfo> exits;
	public ArrayList<RouteMark> signs;

	public ArrayList<RouteMark> viaPoints;

	/**
	 * Derives typeLabel from type: 1 and 2 each get a fixed label, and any other value, such as 0
	 * or 5, clears it to an empty string.
	 */
	public void setType(int type) {
		this.type = type;
		if (type == 1) {
			typeLabel = "全路段收费";
		} else if (type == 2) {
			typeLabel = "部分路段收费";
		} else {
			typeLabel = "";
		}
	}

	public void setDetail(GuideDetail _detail) {
		this.detail = _detail;

	}

	public GuideDetail getDetail() {
		return detail;
	}

	/**
	 * Reached only through setDetail and getDetail, and not compared in equals.
	 */
	private GuideDetail detail;

	/**
	 * Another TurnGuide is equal when type, turnAngle, rank, code, extra, sign, summary and text
	 * match, and when nextSteps and branches match element by element wherever both sides have
	 * them; prevSteps, distance, detail, the entry, exit, sign and via lists and the rest are
	 * ignored.
	 */
	@Override
	public boolean equals(Object o) {

		if (o != null && (o instanceof TurnGuide)) {
			TurnGuide c = (TurnGuide) o;
			if (c.type == type && c.turnAngle == turnAngle && c.rank == rank && c.code.equals(code)
					&& c.extra.equals(extra) && c.sign.equals(sign) && c.summary.equals(summary)
					&& c.text.equals(text)) {

				// A list that is null on either side is skipped, so a null nextSteps matches
				// another list of any size.
				if (c.nextSteps != null && nextSteps != null) {
					if (c.nextSteps.size() != nextSteps.size()) {
						return false;
					} else {
						for (int i = 0; i < c.nextSteps.size(); i++) {
							GuideItem it1 = c.nextSteps.get(i);
							GuideItem it2 = nextSteps.get(i);
							// Two null slots at the same index match; a single null fails, and
							// otherwise both address and GuideItem.equals must agree.
							if (it1 != null || it2 != null) {
								if (it1 == null || it2 == null || !it1.address.equals(it2.address)
										|| !it1.equals(it2)) {
									return false;
								}
							}
						}
					}
				}
				if (c.branches != null && branches != null) {
					if (c.branches.size() != branches.size()) {
						return false;
					} else {
						for (int i = 0; i < c.branches.size(); i++) {
							GuideItem it1 = c.branches.get(i);
							GuideItem it2 = branches.get(i);
							if (it1 != null || it2 != null) {
								if (it1 == null || it2 == null || !it1.address.equals(it2.address)
										|| !it1.equals(it2)) {
									return false;
								}
							}
						}
					}
				}
				return true;
			} else {
				return false;
			}
		} else {
			// Null and non-TurnGuide arguments fall to GuideBase, which does not override equals,
			// so the identity check gives false.
			return super.equals(o);
		}

	}

	/**
	 * Every field hashed here must match for equals to return true, so equal guides always hash
	 * alike; Objects.hash also accepts null strings.
	 */
	@Override
	public int hashCode() {
		// Only the fields that equals always compares; the lists may be skipped there.
		return java.util.Objects.hash(type, turnAngle, rank, code, extra, sign, summary, text);
	}

	public String summary = "";
	public String code = "";

	public void readBody(DataInputStream stream) throws Exception {
	}

	@Override
	public void readFrom(DataInputStream stream) throws Exception {

	}

	@Override
	public void writeTo(DataOutputStream stream) throws Exception {

	}
}
