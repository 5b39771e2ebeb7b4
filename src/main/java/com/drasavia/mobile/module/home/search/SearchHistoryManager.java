/*
 * Keeps the user's recent search keywords in memory and stores them as a JSON list of strings in
 * preferences under one fixed key. The constructor reads the list once, and addHistory and
 * clearHistory write the whole list back after each change. getInstance creates one shared
 * instance lazily, but the public constructor lets other code make separate instances that load
 * the same stored data.
 */
package com.drasavia.mobile.module.home.search;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.mobile.module.common.base.JlbApp;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SearchHistoryManager {
    private static SearchHistoryManager instance;

    public static SearchHistoryManager getInstance() {
        if (instance == null) {
            instance = new SearchHistoryManager();
        }
        return instance;
    }

    private List<String> history;

    private static final int MAX_SIZE=10;

    public SearchHistoryManager() {
        history = loadHistory();
    }

    /**
     * An empty or null keyword is ignored.
     */
    public void addHistory(String keyword){
        if(TextUtils.isEmpty(keyword)){
            return;
        }
        // A keyword already in the list is ignored, so it keeps its old position and is not moved
        // to the end.
        for(String h:history){
            if(keyword.equals(h)){
                return;
            }
        }
        if(!history.contains(keyword)){
            history.add(keyword);
            // The size is checked after adding, so the list holds at most 9 entries: when a 10th
            // keyword makes the size 10, the oldest entry at index 0 is removed.
            if(history.size()>=MAX_SIZE){
                history.remove(0);
            }
            saveHistory();
        }
    }

    /**
     * Returns the live internal list, so callers see later changes, and changes they make are
     * written only at the next save.
     */
    public List<String> getHistory(){
        return history;
    }

    public void clearHistory(){
        history.clear();
        saveHistory();
    }

    protected void saveHistory(){
        Type listType=new HistorySaveTypeToken(this).getType();
        String string=new Gson().toJson(history,listType);
        PreferenceUtils.putString(JlbApp.getContext(),"SearchHistoryManager_Data",string);
    }

    protected List<String> loadHistory(){
        String string= PreferenceUtils.getString(JlbApp.getContext(),"SearchHistoryManager_Data");
        List<String> list;
        // A missing or empty preference value gives a new empty list.
        if(TextUtils.isEmpty(string)){
            list=new ArrayList<>();
        } else {
            Type listType = new HistoryLoadTypeToken(this).getType();
            list = new Gson().fromJson(string, listType);
        }
        return list;
    }

}
