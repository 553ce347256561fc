/*
 * Holds one address record: seller and order numbers, recipient name and mobile, the chosen
 * province, city, area, street address and zip code, plus the full province, city and area tree
 * used to fill the pickers. The nested types follow the nesting of the sample in the comment
 * below: Data wraps a list of ProvinceEntity, each holds CityEntity items, and each of those holds
 * AreaEntity items. ChooseAddressWheel takes a list of ProvinceEntity to fill its wheels.
 */
package com.veltabex.Adress;

import java.util.List;

public class AddressDtailsEntity {

    /**
     * SellerId : 1000
     * OrderId : 362
     * ProvinceItems : {"Province":[{"Name":"北京","id":101,"City":[{"Name":"北京市","Area":[{"Name":"东城区"},{"Name":"西城区"},{"Name":"朝阳区"},{"Name":"丰台区"},{"Name":"石景山区"},{"Name":"海淀区"},{"Name":"门头沟区"},{"Name":"房山区"},{"Name":"通州区"},{"Name":"顺义区"},{"Name":"昌平区"},{"Name":"大兴区"},{"Name":"怀柔区"},{"Name":"平谷区"},{"Name":"燕郊开发区"},{"Name":"密云县"},{"Name":"延庆县"}]}]}]}
     * Province : 北京
     * City : 北京市
     * Area : 海淀区
     * ZipCode :
     */
    public  int SellerId;
    public  int OrderId;
    public  String RecipientName;
    public  String Mobile;
    /**
     * Root of the selectable tree; its Province list is what a picker walks.
     */
    public  Data ProvinceItems;
    public  String Province;
    public  String City;
    public  String Area;
    public  String Address;
    public  String ZipCode;

    /**
     * A non-static inner class, so each Data instance belongs to an enclosing AddressDtailsEntity;
     * the same holds for ProvinceEntity and the city and area types inside it.
     */
    public class Data{
        public List<ProvinceEntity> Province;
    }

    public  class ProvinceEntity {
        /**
         * Name : 北京
         * id : 101
         * City : [{"Name":"北京市","Area":[{"Name":"东城区"},{"Name":"西城区"},{"Name":"朝阳区"},{"Name":"丰台区"},{"Name":"石景山区"},{"Name":"海淀区"},{"Name":"门头沟区"},{"Name":"房山区"},{"Name":"通州区"},{"Name":"顺义区"},{"Name":"昌平区"},{"Name":"大兴区"},{"Name":"怀柔区"},{"Name":"平谷区"},{"Name":"燕郊开发区"},{"Name":"密云县"},{"Name":"延庆县"}]}]
         */
        public  String Name;
        /**
         * Kept as a String; ChooseAddressWheel.confirm() passes it to the listener as the province
         * code.
         */
        public String id;
        public  List<CityEntity> City;

        public class CityEntity {
            /**
             * Name : 北京市
             * Area : [{"Name":"东城区"},{"Name":"西城区"},{"Name":"朝阳区"},{"Name":"丰台区"},{"Name":"石景山区"},{"Name":"海淀区"},{"Name":"门头沟区"},{"Name":"房山区"},{"Name":"通州区"},{"Name":"顺义区"},{"Name":"昌平区"},{"Name":"大兴区"},{"Name":"怀柔区"},{"Name":"平谷区"},{"Name":"燕郊开发区"},{"Name":"密云县"},{"Name":"延庆县"}]
             */
            public  String Name;
            public  List<AreaEntity> Area;
        }

        public class AreaEntity {
            /**
             * Name : 东城区
             */
            public  String Name;
        }
    }
}
