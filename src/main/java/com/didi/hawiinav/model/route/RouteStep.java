/*
 * Route step grouping GuideNode nodes and text; level starts at -1 and visited at false.
 */
package com.didi.hawiinav.model.route;

import com.didi.hawiinav.model.guide.GuideNode;

import java.util.ArrayList;

public class RouteStep {
	public ArrayList<GuideNode> nodes;
	public String text;
	public int level = -1;
	public boolean visited = false;
}
