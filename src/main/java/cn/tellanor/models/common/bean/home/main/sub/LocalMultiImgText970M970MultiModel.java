/*
 * Wraps an ArrayList of LocalMultiImgText970M970SingleModel entries; the chained setter stores the
 * given list reference itself, and getModelList returns null until it is set.
 */
package cn.tellanor.models.common.bean.home.main.sub;

import java.util.ArrayList;

public class LocalMultiImgText970M970MultiModel {

    private ArrayList<LocalMultiImgText970M970SingleModel> modelList;

    public ArrayList<LocalMultiImgText970M970SingleModel> getModelList() {
        return modelList;
    }

    public LocalMultiImgText970M970MultiModel setModelList(ArrayList<LocalMultiImgText970M970SingleModel> modelList) {
        this.modelList = modelList;
        return this;
    }
}
