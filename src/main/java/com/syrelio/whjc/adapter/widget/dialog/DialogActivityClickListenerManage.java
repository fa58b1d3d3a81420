/*
 * Keeps two shared maps from string keys to dialog click listeners, one for cancel actions and one
 * for confirm actions, reached through a lazily created single instance. Callers register a
 * listener under a key in either map, read the maps through the getters, and call delete with the
 * key to drop it from both. The getters return the live maps and the setters replace them
 * outright, so changes made through either are seen by every user of the instance.
 */
package com.syrelio.whjc.adapter.widget.dialog;

import com.syrelio.whjc.adapter.interfaces.OnDialogActivityClickListener;

import java.util.HashMap;
import java.util.Map;

public class DialogActivityClickListenerManage {

    private static DialogActivityClickListenerManage dialogActivityClickListenerManage ;
    private Map<String,OnDialogActivityClickListener> cancelDialogActivityClickListenersMap ;
    private Map<String,OnDialogActivityClickListener> confirmDialogActivityClickListenersMap ;

    public static DialogActivityClickListenerManage getInstance(){
        // The whole check runs under the class lock, so two threads can't both create the shared
        // instance; the public constructor can still make separate ones.
        synchronized (DialogActivityClickListenerManage.class){
            if(dialogActivityClickListenerManage==null){
                dialogActivityClickListenerManage = new DialogActivityClickListenerManage() ;
            }
        }
        return dialogActivityClickListenerManage ;
    }

    public DialogActivityClickListenerManage() {
        this.cancelDialogActivityClickListenersMap = new HashMap<>() ;
        this.confirmDialogActivityClickListenersMap = new HashMap<>() ;
    }

    public void putCancelDialogActivityClickListenersMap(String key,OnDialogActivityClickListener onDialogActivityClickListener){
        // put replaces any listener already stored under the same key.
        cancelDialogActivityClickListenersMap.put(key,onDialogActivityClickListener) ;
    }

    public void putConfirmDialogActivityClickListenersMap(String key,OnDialogActivityClickListener onDialogActivityClickListener){
        confirmDialogActivityClickListenersMap.put(key,onDialogActivityClickListener) ;
    }


    public void delete(String key){
        // A key that is missing leaves the map unchanged; a key present in both maps is removed
        // from each.
        for(Map.Entry<String,OnDialogActivityClickListener> entry : cancelDialogActivityClickListenersMap.entrySet()){
            if(entry.getKey().equals(key)){
                cancelDialogActivityClickListenersMap.remove(key) ;
                // keys are unique; stop iterating after modifying the map
                break ;
            }
        }
        // The same lookup runs for the confirm map even when the cancel map held the key.
        for(Map.Entry<String,OnDialogActivityClickListener> entry : confirmDialogActivityClickListenersMap.entrySet()){
            if(entry.getKey().equals(key)){
                confirmDialogActivityClickListenersMap.remove(key) ;
                break ;
            }
        }
    }

    public Map<String, OnDialogActivityClickListener> getCancelDialogActivityClickListenersMap() {
        // Returns the map itself, so callers can read or change entries directly.
        return cancelDialogActivityClickListenersMap;
    }

    public void setCancelDialogActivityClickListenersMap(Map<String, OnDialogActivityClickListener> cancelDialogActivityClickListenersMap) {
        // Replaces the whole map; a null here makes later put and delete calls fail.
        this.cancelDialogActivityClickListenersMap = cancelDialogActivityClickListenersMap;
    }

    public Map<String, OnDialogActivityClickListener> getConfirmDialogActivityClickListenersMap() {
        return confirmDialogActivityClickListenersMap;
    }

    public void setConfirmDialogActivityClickListenersMap(Map<String, OnDialogActivityClickListener> confirmDialogActivityClickListenersMap) {
        this.confirmDialogActivityClickListenersMap = confirmDialogActivityClickListenersMap;
    }
}
