/*
 * Plain holder for the values read from an STX segment: typed fields for version, parties, date,
 * time and control number, plus a name-to-value map for the optional fields. TransmissionUtils
 * fills it, and since the setters do no checking, any field may stay null.
 */
package com.wm.edi.base.standard.tradacoms;

import java.util.HashMap;
import java.util.Map;

/**
 * Store information extracted from STX transmission start segment.
 */
public class TransmissionInfo {
	
	String version;
	String senderQualifier;
	String senderId;
	String receiverQualifier;
	String receiverId;
	String docDate;
	String controlNumber;
	String docTime; 
	/**
	 * Keyed by the CoreConstants attribute names; as a HashMap it accepts null values, and a
	 * second add under the same name replaces the first.
	 */
	Map<String, String> attributes = new HashMap<String, String>();
	
	public TransmissionInfo(){
		
	}
	
	public void addAttribute(String name, String value) {
		attributes.put(name, value);
	}
	
	/**
	 * Returns the live map, not a copy, so changes made by the caller show up in this object.
	 */
	public Map<String, String> getAttributes(){
		return attributes;
	}
	
	
	public void setVersion(String version) {
		this.version = version;
	}
	public String getVersion() {
		return this.version;
	}
	public void setSenderQualifier(String qualifier) {
		this.senderQualifier = qualifier;
	}
	public String getSenderQualifier() {
		return this.senderQualifier;
	}
	public void setSenderID(String id) {
		this.senderId = id;
	}
	public String getSenderID() {
		return this.senderId;
	}
	public void setReceiverQualifier(String qualifier) {
		this.receiverQualifier = qualifier;
	}
	public String getReceiverQualifier() {
		return this.receiverQualifier;
	}
	public void setReceiverID(String id) {
		this.receiverId = id;
	}
	public String getReceiverID() {
		return this.receiverId;
	}
	public void setDocDate(String date) {
		this.docDate = date;
	}
	public String getDocDate() {
		return this.docDate;
	}
	public void setDocTime(String time) {
		this.docTime = time;
	}
	public String getDocTime() {
		return this.docTime;
	}
	public void setControlNumber(String controlNumber) {
		this.controlNumber = controlNumber;
	}
	public String getControlNumber() {
		return this.controlNumber;
	}
	
	

}
