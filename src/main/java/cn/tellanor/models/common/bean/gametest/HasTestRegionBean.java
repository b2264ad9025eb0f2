package cn.tellanor.models.common.bean.gametest;

import cn.tellanor.models.common.bean.game.RegionsBean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;
import org.greenrobot.greendao.converter.PropertyConverter;

@Entity
public class HasTestRegionBean
{

    @Id
    private Long indexID = 9627L;

    @Property(nameInDb = "regionBean_list")
    @Convert(columnType = String.class, converter = RegionsConverter.class)
    List<MoreRegionBean> data = new ArrayList<>();

    @Generated(hash = 2078854722)
    public HasTestRegionBean() {
    }

    @Generated(hash = 2135435589)
    public HasTestRegionBean(Long indexID, List<MoreRegionBean> data) {
        this.indexID = indexID;
        this.data = data;
    }

    public List<MoreRegionBean> getList() {
        return data;
    }

    public void setList(List<MoreRegionBean> list) {
        this.data = list;
    }

    public List<MoreRegionBean> getData() {
        return this.data;
    }

    public void setData(List<MoreRegionBean> data) {
        this.data = data;
    }

    public Long getIndexID() {
        return this.indexID;
    }

    public void setIndexID(Long indexID) {
        this.indexID = indexID;
    }





    public static class LastSpeedTestConverter implements PropertyConverter<RegionsBean, String>
    {
        @Override
        public RegionsBean convertToEntityProperty(String databaseValue)
        {
            if (databaseValue == null)
            {
                return null;
            } else
            {
                Gson gson = new Gson();
                RegionsBean obj = gson.fromJson(databaseValue , RegionsBean.class);
                return obj;
            }
        }

        @Override
        public String convertToDatabaseValue(RegionsBean entityProperty)
        {
            return entityProperty == null ? null : new Gson().toJson(entityProperty);
        }
    }


    public static class RegionsConverter implements PropertyConverter<List<MoreRegionBean>, String>
    {
        @Override
        public List<MoreRegionBean> convertToEntityProperty(String databaseValue)
        {
            Type listType = new TypeToken<ArrayList<MoreRegionBean>>(){}.getType();
            List<MoreRegionBean> obj = new Gson().fromJson(databaseValue , listType);
            return obj;

        }

        @Override
        public String convertToDatabaseValue(List<MoreRegionBean> entityProperty)
        {
            return new Gson().toJson(entityProperty);
        }
    }




}
