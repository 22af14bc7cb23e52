package com.renvanex.order;

/**
 * This module's copy of the binding ids. Every value must equal the field of the same name in
 * com.renvanex.onebookshop.BR so that both modules share one id space, for example userInfo is 52
 * in both.
 */
public class BR {
  public static final int _all = 0;

  public static final int address = 1;

  /**
   * Blank finals are legal only because the static block below assigns each of them exactly once.
   */
  public static final int addressCity;

  public static final int addressDetail;

  public static final int avatar;

  public static final int avatarUrl;

  public static final int blog;

  public static final int clickHandler = 7;

  public static final int club;

  public static final int clubImageUrl;

  public static final int config;

  public static final int content;

  public static final int coverImage;

  public static final int customerServiceQQ;

  public static final int data = 14;

  public static final int dayOfMonth;

  public static final int detailFragment;

  public static final int editEnable;

  public static final int goods = 18;

  public static final int goodsCount;

  public static final int handler;

  public static final int hint;

  public static final int imageUrl;

  public static final int isManager;

  public static final int isOrder;

  public static final int item = 25;

  public static final int joinTime;

  public static final int liveData;

  public static final int livingItem;

  public static final int nearBookstore;

  public static final int num;

  public static final int orderCount;

  public static final int orderInfo = 32;

  public static final int outlineImageUrl;

  public static final int phoneNumber;

  public static final int reading;

  public static final int readingClub;

  public static final int reason = 37;

  public static final int refund = 38;

  public static final int remainDay;

  public static final int remainHour;

  public static final int remainMinute;

  public static final int remainSecond;

  public static final int selectedAddress;

  public static final int showPrice;

  public static final int spec;

  public static final int startTime;

  public static final int tag;

  public static final int time;

  public static final int title;

  public static final int topTipText;

  public static final int user;

  public static final int userInfo;

  static {
    avatar = 4;
    editEnable = 17;
    imageUrl = 22;
    nearBookstore = 29;
    blog = 6;
    addressCity = 2;
    addressDetail = 3;
    dayOfMonth = 15;
    hint = 21;
    reading = 35;
    coverImage = 12;
    customerServiceQQ = 13;
    readingClub = 36;
    avatarUrl = 5;
    time = 48;
    livingItem = 28;
    showPrice = 44;
    liveData = 27;
    orderCount = 31;
    isManager = 23;
    startTime = 46;
    goodsCount = 19;
    remainMinute = 41;
    title = 49;
    isOrder = 24;
    outlineImageUrl = 33;
    phoneNumber = 34;
    selectedAddress = 43;
    user = 51;
    tag = 47;
    clubImageUrl = 9;
    remainSecond = 42;
    detailFragment = 16;
    remainHour = 40;
    remainDay = 39;
    topTipText = 50;
    content = 11;
    config = 10;
    num = 30;
    joinTime = 26;
    handler = 20;
    spec = 45;
    club = 8;
    userInfo = 52;
  }
}
