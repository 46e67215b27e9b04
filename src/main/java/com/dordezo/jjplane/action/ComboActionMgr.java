/*
 * Keeps stored ComboActions in a list indexed by their ID. Allocation reuses IDs freed by remove
 * before issuing new ones, so every ID stays a valid list index. create(false) skips the list and
 * returns a combo with ID -1.
 */
package com.dordezo.jjplane.action;

import com.dordezo.jjplane.opengl.log;

import java.util.ArrayList;
import java.util.LinkedList;

public class ComboActionMgr {
	
	
	ArrayList<ComboAction> d_array;
	LinkedList<Integer> d_releaseList;
	int d_allocation;
	
	public ComboActionMgr(){
		// 2000 is only the initial capacity; the list grows past it.
		d_array = new ArrayList<ComboAction>(2000);
		d_releaseList = new LinkedList<Integer>();
	}
	public ComboAction create(boolean store) {
		
		if(!store){
			return ComboAction.create().setID(-1);
		}
		
		int index = allocation();
		// A reused index fills its empty slot; a fresh one is appended.
		add(index,ComboAction.create().setID(index));
		return getComboAction(index);
	}
	

	public  void add(int i,ComboAction ca){
		// Appending at index i works only when i equals the size. That holds because fresh IDs
		// come one above the last, and clearAll resets the list and the counter together.
		if(i < d_array.size())
			d_array.set(i, ca);
		else
			d_array.add(i, ca);
	}
	
	public int allocation(){
		int  ID;
		if(!d_releaseList.isEmpty()){
			ID = d_releaseList.getFirst().intValue();
			d_releaseList.removeFirst();
		}else{
			ID = 	d_allocation;
			d_allocation++;
		}
		return ID;
	}
       
	public ComboAction getComboAction(int index){
		ComboAction ca =  d_array.get(index);
		if(ca == null ){
			log.v("ComboActionMgr [index: " + index+"] = Null.");
			return ComboAction.DEFAULT;
		}
		return ca;
	}
	
	public boolean contain(int key){
		// Checks the range first, since the list's get throws on an out-of-range index. An emptied
		// slot maps to DEFAULT and counts as absent.
		return key >= 0 && key < d_array.size() && ComboAction.DEFAULT != getComboAction(key);
	}
	
	public void remove(int key){
		ComboAction ca = getComboAction(key);
		if(ca != ComboAction.DEFAULT){
			// The key is queued for reuse by allocation(); its slot is emptied, so later IDs keep
			// their indexes.
			d_releaseList.add(key);
			d_array.set(key, null);
		}
	}
	
	public void clearAll(){
		d_array.clear();
		d_releaseList.clear();
		d_allocation = 0;
	}
	
}
