package com.common.db;

public final class R {

  public static final class attr {
    private attr() {
    }
  }

  public static final class color {
    private color() {
    }
  }

  public static final class dimen {
    private dimen() {
    }
  }

  public static final class drawable {
    private drawable() {
    }
  }

  public static final class id {
    private id() {
    }
  }

  public static final class integer {
    private integer() {
    }
  }

  public static final class layout {
    private layout() {
    }
  }

  public static final class string {
    private string() {
    }
  }

  public static final class style {
    private style() {
    }
  }

  public static final class styleable {
    public static final int[] ColorStateListItem = {16843173, 16843551, 2130968635};
    public static final int[] CoordinatorLayout = {2130969087, 2130969640};
    public static final int[] CoordinatorLayout_Layout = {16842931, 2130969224, 2130969225, 2130969226, 2130969271, 2130969280, 2130969281};
    public static final int[] FontFamily = {2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004};
    public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968995, 2130969005, 2130969006, 2130969007, 2130969808};
    public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] GradientColorItem = {16843173, 16844052};

    private styleable() {
    }
  }
}
