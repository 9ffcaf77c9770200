/*
 * Route record holding GuideNode guides, an index starting at 0, a label and three state constants
 * with values 2, 6 and 7.
 */
package com.didi.hawiinav.model.route;

import com.didi.hawiinav.base.BaseModel;
import com.didi.hawiinav.model.guide.GuideNode;

import java.util.ArrayList;

public class RouteInfo extends BaseModel {
	public ArrayList<GuideNode> guides;
	public int index = 0;
	public String label;

	public static final int STATE_TWO 				= 0x002;
	public static final int STATE_SIX				= 0x006;
	public static final int STATE_SEVEN			= 0x007;

}
