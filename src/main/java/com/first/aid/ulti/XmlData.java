/*
 * Holds, for the whole process, one list of strings per named field as public static members that
 * any class may read, replace or change in place. Getters return the stored list itself rather
 * than a copy, and setters store the caller's list reference, so later changes through either are
 * seen by every other user. Nothing here fills or clears the lists; they start empty and keep
 * whatever was last set.
 */
package com.first.aid.ulti;

import java.util.ArrayList;
import java.util.List;

public class XmlData{
	/**
	 * Each list starts empty and non-null; a setter given null makes the matching getter return
	 * null.
	 */
	public static  List<String> nameList = new ArrayList<String>();
	public static  List<String> introductonList = new ArrayList<String>();
	public static  List<String> mainPictureList = new ArrayList<String>();
	public static  List<String> recognitionSymptomList = new ArrayList<String>();
	public static  List<String> treatmentAdultDesc = new ArrayList<String>();
	public static  List<String> treatmentAdultPic = new ArrayList<String>();
	public static  List<String> treatmentChildDesc = new ArrayList<String>();
	public static  List<String> treatmentChildPic = new ArrayList<String>();
	public static  List<String> treatmentInfantDesc = new ArrayList<String>();
	public static  List<String> treatmentInfantPic = new ArrayList<String>();
	public static  List<String> furtherStep = new ArrayList<String>();
	public static  List<String> aimsStep = new ArrayList<String>();
	public static  List<String> cautionsCaution = new ArrayList<String>();
	public static  List<String> warning = new ArrayList<String>();
	public static  List<String> relatedTopics = new ArrayList<String>();
	public static  List<String> vedio = new ArrayList<String>();
	/**
	 * treatmentAllDec is reached through two accessor pairs, getTreatmentAll/setTreatmentAll and
	 * getTreatmentAllDec/setTreatmentAllDec, so a list set through one is returned by the other.
	 */
	public static  List<String> treatmentAllDec = new ArrayList<String>();
	/**
	 * treatmentAllPic has a single accessor pair of its own, unlike treatmentAllDec.
	 */
	public static  List<String> treatmentAllPic = new ArrayList<String>();
	public static  List<String> vedioTwo = new ArrayList<String>();
	
	/**
	 * Returns the live list; adding to it changes what every other caller sees.
	 */
	public static List<String> getVedioTwo() {
		return vedioTwo;
	}
	/**
	 * Stores the reference, not a copy, so the caller's later edits show up here.
	 */
	public static void setVedioTwo(List<String> vedioTwo) {
		XmlData.vedioTwo = vedioTwo;
	}
	/**
	 * Same field as getTreatmentAllDec; there is no separate treatmentAll list.
	 */
	public static List<String> getTreatmentAll() {
		return treatmentAllDec;
	}
	/**
	 * Replaces treatmentAllDec, the same field setTreatmentAllDec writes.
	 */
	public static void setTreatmentAll(List<String> treatmentAll) {
		XmlData.treatmentAllDec = treatmentAll;
	}
	public static List<String> getTreatmentAllDec() {
		return treatmentAllDec;
	}
	public static void setTreatmentAllDec(List<String> treatmentAllDec) {
		XmlData.treatmentAllDec = treatmentAllDec;
	}
	public static List<String> getTreatmentAllPic() {
		return treatmentAllPic;
	}
	public static void setTreatmentAllPic(List<String> treatmentAllPic) {
		XmlData.treatmentAllPic = treatmentAllPic;
	}
	public static List<String> getNameList() {
		return nameList;
	}
	/**
	 * Like every setter here, drops the old list without clearing it, so code still holding that
	 * list keeps its old contents.
	 */
	public static void setNameList(List<String> nameList) {
		XmlData.nameList = nameList;
	}
	public static List<String> getIntroductonList() {
		return introductonList;
	}
	public static void setIntroductonList(List<String> introductonList) {
		XmlData.introductonList = introductonList;
	}
	public static List<String> getMainPictureList() {
		return mainPictureList;
	}
	public static void setMainPictureList(List<String> mainPictureList) {
		XmlData.mainPictureList = mainPictureList;
	}
	public static List<String> getRecognitionSymptomList() {
		return recognitionSymptomList;
	}
	public static void setRecognitionSymptomList(
			List<String> recognitionSymptomList) {
		XmlData.recognitionSymptomList = recognitionSymptomList;
	}
	public static List<String> getTreatmentAdultDesc() {
		return treatmentAdultDesc;
	}
	public static void setTreatmentAdultDesc(List<String> treatmentAdultDesc) {
		XmlData.treatmentAdultDesc = treatmentAdultDesc;
	}
	public static List<String> getTreatmentAdultPic() {
		return treatmentAdultPic;
	}
	public static void setTreatmentAdultPic(List<String> treatmentAdultPic) {
		XmlData.treatmentAdultPic = treatmentAdultPic;
	}
	public static List<String> getTreatmentChildDesc() {
		return treatmentChildDesc;
	}
	public static void setTreatmentChildDesc(List<String> treatmentChildDesc) {
		XmlData.treatmentChildDesc = treatmentChildDesc;
	}
	public static List<String> getTreatmentChildPic() {
		return treatmentChildPic;
	}
	public static void setTreatmentChildPic(List<String> treatmentChildPic) {
		XmlData.treatmentChildPic = treatmentChildPic;
	}
	public static List<String> getTreatmentInfantDesc() {
		return treatmentInfantDesc;
	}
	public static void setTreatmentInfantDesc(List<String> treatmentInfantDesc) {
		XmlData.treatmentInfantDesc = treatmentInfantDesc;
	}
	public static List<String> getTreatmentInfantPic() {
		return treatmentInfantPic;
	}
	public static void setTreatmentInfantPic(List<String> treatmentInfantPic) {
		XmlData.treatmentInfantPic = treatmentInfantPic;
	}
	/**
	 * furtherStep, aimsStep and cautionsCaution follow the same pattern, each accessor pair
	 * touching only its own field.
	 */
	public static List<String> getFurtherStep() {
		return furtherStep;
	}
	public static void setFurtherStep(List<String> furtherStep) {
		XmlData.furtherStep = furtherStep;
	}
	public static List<String> getAimsStep() {
		return aimsStep;
	}
	public static void setAimsStep(List<String> aimsStep) {
		XmlData.aimsStep = aimsStep;
	}
	public static List<String> getCautionsCaution() {
		return cautionsCaution;
	}
	public static void setCautionsCaution(List<String> cautionsCaution) {
		XmlData.cautionsCaution = cautionsCaution;
	}
	public static List<String> getWarning() {
		return warning;
	}
	public static void setWarning(List<String> warning) {
		XmlData.warning = warning;
	}
	public static List<String> getRelatedTopics() {
		return relatedTopics;
	}
	public static void setRelatedTopics(List<String> relatedTopics) {
		XmlData.relatedTopics = relatedTopics;
	}
	public static List<String> getVedio() {
		return vedio;
	}
	/**
	 * As with the other setters, the last call wins when several parts of the app set this list.
	 */
	public static void setVedio(List<String> vedio) {
		XmlData.vedio = vedio;
	} 
	
}
