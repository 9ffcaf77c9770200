/*
 * Holds one no-park event for display on a route: state and flash codes, two text lines, start,
 * end and icon positions with their coordinate indices, scale, distance, ids and a force-update
 * flag. Instances come only from Builder, because the constructor is private. Callers set values
 * on a Builder through chained setters, then call build, which copies each value into a new event.
 * The event exposes only getters, so its fields stay as build left them.
 */
package com.didi.hawiinav.noparkevent;

import com.didi.map.outer.model.LatLng;

public class NoParkEvent {

  /**
   * Possible values for state; nothing in this class checks that a stored state is one of them.
   */
  public static final int STATE_OFF = 0;
  public static final int STATE_ON = 1;
  public static final int STATE_PENDING = 2;
  public static final int STATE_ERROR = 3;

  /**
   * Possible values for flashState; setFlashState accepts any int, so a value outside 0 to 4 is
   * kept as given.
   */
  public static final int FLASH_OFF = 0;
  public static final int FLASH_STEADY = 1;
  public static final int FLASH_ON = 2;
  public static final int FLASH_FAST = 3;
  public static final int FLASH_SLOW = 4;


  private int state;
  private int flashState;
  private String topContent;
  private String bottomContent;
  /**
   * Start, end and icon each pair a LatLng with an int coordinate index; the two are set
   * separately and nothing here keeps them consistent.
   */
  private LatLng startPos;
  private int startCoorIdx;
  private float scale;

  private LatLng endPos;
  private int endCoorIdx;
  private float distance;

  private LatLng iconPos;
  private int iconCoorIdx;

  private int eventId;
  private long routeId;
  private long linkId;

  private boolean forceUpdate;

  /**
   * Private so that Builder.build is the only way to create an event.
   */
  private NoParkEvent() {
  }

  public int getState() {
    return state;
  }

  public int getFlashState() {
    return flashState;
  }

  public String getTopContent() {
    return topContent;
  }

  public String getBottomContent() {
    return bottomContent;
  }

  public LatLng getStartPos() {
    return startPos;
  }

  public int getStartCoorIdx() {
    return startCoorIdx;
  }

  public LatLng getEndPos() {
    return endPos;
  }

  public int getEndCoorIdx() {
    return endCoorIdx;
  }

  public int getIconCoorIdx() {
    return iconCoorIdx;
  }

  public LatLng getIconPos() {
    return iconPos;
  }

  public int getEventId() {
    return eventId;
  }

  public long getRouteId() {
    return routeId;
  }

  public long getLinkId() {
    return linkId;
  }

  public boolean isForceUpdate() {
    return forceUpdate;
  }

  public float getScale() {
    return scale;
  }

  public float getDistance() {
    return distance;
  }

  /**
   * Includes every field except scale and distance; the positions print through LatLng's own
   * toString.
   */
  @Override public String toString() {
    return "NoParkEvent{" +
        "state=" + state +
        ", flashState=" + flashState +
        ", topContent='" + topContent + '\'' +
        ", bottomContent='" + bottomContent + '\'' +
        ", startPos=" + startPos +
        ", startCoorIdx=" + startCoorIdx +
        ", endPos=" + endPos +
        ", endCoorIdx=" + endCoorIdx +
        ", iconCoorIdx=" + iconCoorIdx +
        ", iconPos=" + iconPos +
        ", eventId=" + eventId +
        ", routeId=" + routeId +
        ", linkId=" + linkId +
        ", forceUpdate=" + forceUpdate +
        '}';
  }

  /**
   * Collects values across chained setter calls; a field never set keeps Java's default, so state
   * is 0 (STATE_OFF), scale and distance are 0f, forceUpdate is false, and texts and positions are
   * null.
   */
  public static class Builder {

    private int state;
    private int flashState;
    private String topContent;
    private String bottomContent;
    private LatLng startPos;
    private int startCoorIdx;
    private float scale;

    private LatLng endPos;
    private int endCoorIdx;
    private float distance;

    private LatLng iconPos;
    private int iconCoorIdx;

    private int eventId;
    private long routeId;
    private long linkId;

    private boolean forceUpdate;

    /**
     * Each setter stores its argument unchanged and returns this, so calls chain, e.g. new
     * Builder().setState(STATE_ON).setEventId(7).build().
     */
    public Builder setState(int state) {
      this.state = state;
      return this;
    }

    public Builder setFlashState(int flashState) {
      this.flashState = flashState;
      return this;
    }

    public Builder setTopContent(String top) {
      topContent = top;
      return this;
    }

    public Builder setBottomContent(String bottom) {
      bottomContent = bottom;
      return this;
    }

    public Builder setStartPos(LatLng start) {
      startPos = start;
      return this;
    }

    public Builder setStartCoorIdx(int start) {
      startCoorIdx = start;
      return this;
    }

    public Builder setEndPos(LatLng end) {
      endPos = end;
      return this;
    }

    public Builder setEndCoorIdx(int end) {
      endCoorIdx = end;
      return this;
    }

    public Builder setIconCoorIdx(int iconCoor) {
      iconCoorIdx = iconCoor;
      return this;
    }

    public Builder setIconPos(LatLng iconPos) {
      this.iconPos = iconPos;
      return this;
    }

    public Builder setEventId(int eventId) {
      this.eventId = eventId;
      return this;
    }

    public Builder setRouteId(long routeId) {
      this.routeId = routeId;
      return this;
    }

    public Builder setLinkId(long linkId) {
      this.linkId = linkId;
      return this;
    }

    public Builder setForceUpdate(boolean ret) {
      forceUpdate = ret;
      return this;
    }

    public Builder setScale(float scale) {
      this.scale = scale;
      return this;
    }

    public Builder setDistance(float distance) {
      this.distance = distance;
      return this;
    }

    /**
     * Each call makes a new event from the Builder's current values, so one Builder can yield
     * several events; LatLng and String references are shared with every event built, not copied.
     */
    public NoParkEvent build() {
      NoParkEvent event = new NoParkEvent();
      event.state = state;
      event.flashState = flashState;
      event.topContent = topContent;
      event.bottomContent = bottomContent;
      event.startPos = startPos;
      event.startCoorIdx = startCoorIdx;
      event.scale = scale;
      event.endPos = endPos;
      event.endCoorIdx = endCoorIdx;
      event.distance = distance;
      event.iconPos = iconPos;
      event.iconCoorIdx = iconCoorIdx;
      event.eventId = eventId;
      event.routeId = routeId;
      event.linkId = linkId;
      event.forceUpdate = forceUpdate;
      return event;
    }
  }
}
