package com.dailymotion.apollo.type;

/**
 * Category values as sent by the server. $UNKNOWN absorbs any value this enum does not list.
 */
public enum MediaCategory {
  /**
   * 动物
   */
  ANIMALS("ANIMALS"),
  /**
   * 汽车
   */
  AUTO("AUTO"),
  /**
   * 有创意的
   */
  CREATION("CREATION"),
  /**
   * 有趣
   */
  FUN("FUN"),
  /**
   * Kids
   */
  KIDS("KIDS"),
  /**
   * Latino
   */
  LATINO("LATINO"),
  /**
   * 生活方式
   */
  LIFESTYLE("LIFESTYLE"),
  /**
   * 音乐
   */
  MUSIC("MUSIC"),
  /**
   * 新闻
   */
  NEWS("NEWS"),
  /**
   * 人
   */
  PEOPLE("PEOPLE"),
  /**
   * 学校
   */
  SCHOOL("SCHOOL"),
  /**
   * 性感的
   */
  SEXY("SEXY"),
  /**
   * 短片
   */
  SHORTFILMS("SHORTFILMS"),
  /**
   * 运动
   */
  SPORT("SPORT"),
  /**
   * 技术
   */
  TECH("TECH"),
  /**
   * 旅行
   */
  TRAVEL("TRAVEL"),
  /**
   * 电视
   */
  TV("TV"),
  /**
   * 电脑游戏
   */
  VIDEOGAMES("VIDEOGAMES"),
  /**
   * 摄像头
   */
  WEBCAM("WEBCAM"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MediaCategory(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Matching on rawValue is case-sensitive. A null or unrecognised string returns $UNKNOWN instead
   * of throwing, unlike valueOf. The string "$UNKNOWN" also maps to $UNKNOWN.
   */
  public static MediaCategory safeValueOf(String rawValue) {
    for (MediaCategory enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
