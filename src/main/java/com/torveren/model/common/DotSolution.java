package com.torveren.model.common;

public enum DotSolution {
/**
 * Each constant carries a translation key that can differ from its name, e.g. EFLEET has "ise".
 */
NONE("none"), EFLEET("ise"), VISTRACKS("vistracks"), CLOUDDVIR("clouddvir"), VENDOR1("vendor1"), VENDOR2("vendor2");


  DotSolution(String translationKey){
    this.translationKey = translationKey;
  }

  public String getTranslationKey() {
    return translationKey;
  }

  private String translationKey;
  private int id;

  /**
   * Matches the constant name, not the translation key; an unknown or null name makes valueOf
   * throw, and NONE is returned.
   */
  public static DotSolution getFromName(String name){
    try{
      return valueOf(name);
    }catch (Exception e){
      return NONE;
    }
  }

}
