/*
 * Fixes the TypeConverter base to List<Items> and adds no members of its own.
 */
package cn.tellanor.models.common.bean.home.main;

import cn.tellanor.models.common.util.TypeConverter;

import java.util.List;

public class HomeMultiItemBeanConvert extends TypeConverter<List<Items>> {

}
