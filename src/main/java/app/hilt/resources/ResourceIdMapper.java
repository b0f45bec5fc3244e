/*
 * Maps an integer index to a drawable resource id through three chained methods. drawableIdLow
 * handles 1 to 28 and passes anything else to drawableIdMid, which handles 29 to 57 and passes the
 * rest to drawableIdHigh, which handles 58 to 65 and returns NO_RESOURCE otherwise. Calling
 * drawableIdLow therefore covers every index, while calling a later method directly skips the
 * earlier ranges. Zero, negatives and values above 65 all yield NO_RESOURCE.
 */
package app.hilt.resources;

/**
 * Maps an index to a drawable resource id. Indices not handled by one method
 * fall through to the next range, ending with {@link #NO_RESOURCE}.
 */
public final class ResourceIdMapper {
    /**
     * Negative, so it never equals any of the positive ids returned for mapped indices.
     */
    public static final int NO_RESOURCE = -100;
    /**
     * Entry point for all lookups; for 30 no branch here matches, so drawableIdMid(30) supplies
     * 2131231124.
     */
    public static final int drawableIdLow(final int index) {
        int id;
        if(index==1){
            id=2131231220;
        }else if(index==2){
            id=2131231388;

        }else if(index==3){
            id=2131231180;
        }else if(index==4){
            id=2131231349;
        }else if(index==5){
            id=2131231307;
        }else if(index==6){
            id=2131231384;
        }else if(index==7){
            id=2131231078;
        }else if(index==8){
            id=2131231201;
        }else if(index==9){
            id=2131231389;
        }else if(index==10){
            id=2131231338;
        }else if(index==11){
            id=2131231335;
        }else if(index==12){
            id=2131231339;
        }else if(index==13){
            // Indices 13 and 14 share one id.
            id=2131231313;
        }else if(index==14){
            id=2131231313;
        }else if(index==15){
            id=2131231232;
        }else if(index==16){
            id=2131231360;
        }else if(index==17){
            id=2131231361;
        }else if(index==18){
            id=2131231381;
        }else if(index==19){
            id=2131231343;
        }else if(index==20){
            id=2131231080;
        }else if(index==21){
            id=2131231233;
        }else if(index==22){
            id=2131231394;
        }else if(index==23){
            id=2131231363;
        }else if(index==24){
            id=2131231055;
        }else if(index==25){
            id=2131231305;
        }else if(index==26){
            id=2131231053;
        }else if(index==27){
            id=2131231054;
        }else if(index==28){
            id=2131231056;
        }else{
            // Index outside 1 to 28 goes on to the middle range.
            id=drawableIdMid(index);
        }

        return id;
    }
    /**
     * Covers 29 to 57; called directly with 5 it returns NO_RESOURCE, since 1 to 28 are checked
     * only in drawableIdLow.
     */
    public static final int drawableIdMid(final int index) {
        int id;
        if(index==29){
            id=2131231061;
        }else if(index==30){
            id=2131231124;
        }else if(index==31){
            id=2131231075;
        }else if(index==32){
            id=2131231077;
        }else if(index==33){
            id=2131231308;
        }else if(index==34){
            id=2131231359;
        }else if(index==35){
            id=2131231184;
        }else if(index==36){
            id=2131231185;
        }else if(index==37){
            id=2131231289;
        }else if(index==38){
            id=2131231385;
        }else if(index==39){
            id=2131231393;
        }else if(index==40){
            id=2131231337;
        }else if(index==41){
            id=2131231242;
        }else if(index==42){
            id=2131231261;
        }else if(index==43){
            id=2131231265;
        }else if(index==44){
            id=2131231301;
        }else if(index==45){
            id=2131231323;
        }else if(index==46){
            id=2131231322;
        }else if(index==47){
            id=2131231102;
        }else if(index==48){
            id=2131231107;
        }else if(index==49){
            id=2131231097;
        }else if(index==50){
            id=2131231189;
        }else if(index==51){
            id=2131231390;
        }else if(index==52){
            id=2131231355;
        }else if(index==53){
            id=2131231155;
        }else if(index==54){
            id=2131231138;
        }else if(index==55){
            id=2131231314;
        }else if(index==56){
            id=2131231371;
        }else if(index==57){
            id=2131231235;
        }else{
            // Index outside 29 to 57 goes on to the last range.
            id=drawableIdHigh(index);
        }

        return id;
    }
    /**
     * Last range, 58 to 65; any other index, such as 66 or -1, ends here.
     */
    public static final int drawableIdHigh(final int index) {
        int id;
        if(index==58){
            id=2131231079;
        }else if(index==59){
            id=2131231375;
        }else if(index==60){
            id=2131231387;
        }else if(index==61){
            id=2131231357;
        }else if(index==62){
            id=2131231356;
        }else if(index==63){
            id=2131231203;
        }else if(index==64){
            id=2131231358;
        }else if(index==65){
            id=2131231062;
        }else{
            // Reached by every index outside 1 to 65 when starting from drawableIdLow.
            id=NO_RESOURCE;
        }

        return id;
    }

}
