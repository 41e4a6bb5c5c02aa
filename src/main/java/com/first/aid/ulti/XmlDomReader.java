/*
 * Parses a topic XML stream into a DOM tree once, then copies each tag's elements into the lists
 * returned by XmlData's static getters, one fill call per list. The treatment tags also fill a
 * parallel picture list, so index i of a text list and of its picture list describe the same step.
 * Every list is cleared before it is filled, so a second read replaces the earlier topic instead
 * of appending to it. If parsing fails, the exception is printed, no fill runs, and every list
 * keeps its earlier content.
 */
package com.first.aid.ulti;

import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads one topic file with the DOM and fills the XmlData lists with its content. Each element
 * under the root is named after its XmlData list; a treatment step carries its picture in the
 * "pic" attribute, "#" for none.
 */
public class XmlDomReader {

	public void resolvingXml(InputStream mInputStream) {
		try {
			Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(mInputStream).getDocumentElement();
			fill(root, "name", XmlData.getNameList(), null);
			fill(root, "mainPicture", XmlData.getMainPictureList(), null);
			fill(root, "introduction", XmlData.getIntroductonList(), null);
			fill(root, "recognitionSymptom", XmlData.getRecognitionSymptomList(), null);
			fill(root, "treatmentAdult", XmlData.getTreatmentAdultDesc(), XmlData.getTreatmentAdultPic());
			fill(root, "treatmentChild", XmlData.getTreatmentChildDesc(), XmlData.getTreatmentChildPic());
			fill(root, "treatmentInfant", XmlData.getTreatmentInfantDesc(), XmlData.getTreatmentInfantPic());
			fill(root, "treatmentAll", XmlData.getTreatmentAll(), XmlData.getTreatmentAllPic());
			fill(root, "furtherStep", XmlData.getFurtherStep(), null);
			fill(root, "aimsStep", XmlData.getAimsStep(), null);
			fill(root, "cautionsCaution", XmlData.getCautionsCaution(), null);
			fill(root, "warning", XmlData.getWarning(), null);
			fill(root, "relatedTopic", XmlData.getRelatedTopics(), null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Replaces texts with the text of every element with this tag, in file order. When pictures is
	 * given, it gets each element's "pic" attribute at the same index.
	 */
	private void fill(Element root, String tag, List<String> texts, List<String> pictures) {
		texts.clear();
		if (pictures != null) {
			pictures.clear();
		}
		// getElementsByTagName matches descendants at any depth, in document order, so a nested
		// element with the same tag is counted too.
		NodeList nodes = root.getElementsByTagName(tag);
		for (int i = 0; i < nodes.getLength(); i++) {
			Element element = (Element) nodes.item(i);
			texts.add(element.getTextContent().trim());
			if (pictures != null) {
				// A missing pic attribute yields an empty string, so the text and picture lists
				// always stay the same length.
				pictures.add(element.getAttribute("pic"));
			}
		}
	}
}
