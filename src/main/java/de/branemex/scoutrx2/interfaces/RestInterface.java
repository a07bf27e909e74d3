/*
 * Declares the HTTP endpoints of a device's REST service for Retrofit 1. Retrofit turns each
 * annotated method into a request: the path is filled from the @Path arguments, and the @Body is
 * serialized by the converter set on the adapter. Most paths begin with a device_href inserted
 * without encoding, so it may span several segments, followed by an encoded device_id. Observable
 * methods send nothing until subscribed and then emit one converted result. Methods returning
 * retrofit Response give the raw reply unconverted, void methods report through their Callback,
 * and the single plain Map method blocks its caller.
 */
package de.branemex.scoutrx2.interfaces;

import de.branemex.scoutrx2.Events;
import de.branemex.scoutrx2.dto.Ident;
import de.branemex.scoutrx2.dto.MapArea;
import de.branemex.scoutrx2.dto.MapData;
import de.branemex.scoutrx2.dto.MapFavoriteArea;
import de.branemex.scoutrx2.dto.MapLabel;
import de.branemex.scoutrx2.dto.MapMetaData;
import de.branemex.scoutrx2.dto.Schedule;
import de.branemex.scoutrx2.dto.WlanScanResult;
import de.branemex.scoutrx2.msgs.AddScheduleResponse;
import de.branemex.scoutrx2.msgs.CommandResponse;
import de.branemex.scoutrx2.msgs.GetBlockListResponse;
import de.branemex.scoutrx2.msgs.GetFavoriteListResponse;
import de.branemex.scoutrx2.msgs.GetLabelListResponse;
import de.branemex.scoutrx2.msgs.GetScheduleListResponse;
import de.branemex.scoutrx2.rest.msgs.BaseResponse;
import de.branemex.scoutrx2.rest.msgs.CapabilitiesResponse;
import de.branemex.scoutrx2.rest.msgs.Command;
import de.branemex.scoutrx2.rest.msgs.DeviceItem;
import de.branemex.scoutrx2.rest.msgs.GroupKey;
import de.branemex.scoutrx2.rest.msgs.IceCandidateRequest;
import de.branemex.scoutrx2.rest.msgs.IdResponse;
import de.branemex.scoutrx2.rest.msgs.RootResponse;
import de.branemex.scoutrx2.rest.msgs.SDP;
import de.branemex.scoutrx2.rest.msgs.SoftAPRequest;
import de.branemex.scoutrx2.rest.msgs.State;
import de.branemex.scoutrx2.rest.msgs.SubscriptionRequest;
import de.branemex.scoutrx2.rest.msgs.TimeSyncRequest;
import de.branemex.scoutrx2.rest.msgs.VideoKey;
import de.branemex.scoutrx2.rest.msgs.WlanRequest;

import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;

import rx.Observable;

/**
 * No method has a body; Retrofit builds the implementation at runtime when RestAdapter.create is
 * given this interface.
 */
@SuppressWarnings({"unused"})
public interface RestInterface {

    /****************************************************
     * Basic Requests
     ****************************************************/

    @GET("/")
    Observable<RootResponse> root();

    /****************************************************
     * Device Specific Requests
     ****************************************************/

    @GET("/{device_href}/")
    Observable<Map<String, DeviceItem>> devices(@Path(value = "device_href", encode = false) String deviceHref);

    // capabilities and deleteDevice share this path; only the verb differs, so GET yields the
    // parsed CapabilitiesResponse and DELETE removes the device.
    @GET("/{device_href}/{device_id}/")
    Observable<CapabilitiesResponse> capabilities(@Path(value = "device_href", encode = false) String deviceHref,
                                                  @Path(value = "device_id") String deviceId);

    @DELETE("/{device_href}/{device_id}/")
    Observable<Response> deleteDevice(@Path(value = "device_href", encode = false) String deviceHref,
                                      @Path(value = "device_id") String deviceId);

    // Uses a fixed State segment and parses into the State type, unlike the overload below that
    // takes the segment as an argument.
    @GET("/{device_href}/{device_id}/State/")
    Observable<State> state(@Path(value = "device_href", encode = false) String deviceHref,
                                              @Path(value = "device_id") String deviceId);

    // This overload runs synchronously: it blocks the calling thread and returns the parsed JSON
    // map directly. On failure it throws whatever the adapter's error handler returns. All three
    // path values use Retrofit's default encoding here, so a slash inside device_href is escaped
    // rather than splitting the path.
    @GET("/{device_href}/{device_id}/{state_href}/")
    public Map<String, Object> state(@Path("device_href") String deviceHref,
                             @Path("device_id") String deviceId,
                             @Path("state_href") String stateHref);

    // Settings arrive as an untyped JSON map, so callers read each value by key.
    @GET("/{device_href}/{device_id}/Settings/")
    Observable<Map<String, Object>> settings(@Path(value = "device_href", encode = false) String deviceHref,
                                             @Path(value = "device_id") String deviceId);

    // Sends whatever map the caller builds and returns a list of maps, not a single object.
    @PUT("/{device_href}/{device_id}/Settings/")
    Observable<List<Map<String, Object>>> updateSetting(@Path(value = "device_href", encode = false) String deviceHref,
                                                        @Path(value = "device_id") String deviceId,
                                                        @Body Map<String, Object> setting);

    // TimeSync is a fixed child of Settings. Only the raw Response comes back, so callers get
    // status and headers without a converted body.
    @PUT("/{device_href}/{device_id}/Settings/TimeSync/")
    Observable<Response> timeSync(@Path(value = "device_href", encode = false) String deviceHref,
                                  @Path(value = "device_id") String deviceId,
                                  @Body TimeSyncRequest request);

    // ident and ident2 request the same URL and differ only in conversion: an untyped map here, an
    // Ident object in ident2.
    @GET("/{device_href}/{device_id}/{ident_href}/")
    Observable<Map<String, Object>> ident(@Path(value = "device_href", encode = false) String deviceHref,
                                          @Path(value = "device_id") String deviceId,
                                          @Path(value = "ident_href") String identHref);

    // Typed twin of ident; identHref must name the same resource for both.
    @GET("/{device_href}/{device_id}/{ident_href}/")
    Observable<Ident> ident2(@Path(value = "device_href", encode = false) String deviceHref,
                                          @Path(value = "device_id") String deviceId,
                                          @Path(value = "ident_href") String identHref);

    // PUT to the ident path with a map body; the reply is returned raw and is not parsed.
    @PUT("/{device_href}/{device_id}/{ident_href}/")
    Observable<Response> updateIdent(@Path(value = "device_href", encode = false) String deviceHref,
                                          @Path(value = "device_id") String deviceId,
                                          @Path(value = "ident_href") String identHref,
                                     @Body Map<String, Object> ident);


    /****************************************************
     * Robot Requests
     ****************************************************/

    @GET("/{device_href}/{device_id}/RXx/Map/Maps")
    Observable<List<MapMetaData>> getMapMetaData(@Path(value = "device_href", encode = false) String deviceHref,
                                             @Path(value = "device_id") String deviceId);


    // Returns the Map collection untyped, whereas getMapMetaData parses its Maps child into a list
    // of MapMetaData.
    @GET("/{device_href}/{device_id}/RXx/Map/")
    Observable<Map<String, Object>> getMaps(@Path(value = "device_href", encode = false) String deviceHref,
                                            @Path(value = "device_id") String deviceId);

    // mapId is an int and is written into the path as its decimal text, so 3 gives .../RXx/Map/3/.
    @GET("/{device_href}/{device_id}/RXx/Map/{map_id}/")
    Observable<MapData> map(@Path(value = "device_href", encode = false) String deviceHref,
                            @Path(value = "device_id") String deviceId,
                            @Path(value = "map_id") int mapId);


    // map, updateMap and deleteMap share the per-map path; the HTTP verb alone selects read,
    // update or delete.
    @PUT("/{device_href}/{device_id}/RXx/Map/{map_id}/")
    Observable<List<Map<String, Object>>> updateMap(@Path(value = "device_href", encode = false) String deviceHref,
                                      @Path(value = "device_id") String deviceId,
                                      @Path(value = "map_id") int mapId,
                                      @Body Map<String, Object> map);


    // Returns the raw Response, while the block, favorite and label deletes parse a BaseResponse.
    @DELETE("/{device_href}/{device_id}/RXx/Map/{map_id}/")
    Observable<Response> deleteMap(@Path(value = "device_href", encode = false) String deviceHref,
                                   @Path(value = "device_id") String deviceId,
                                   @Path(value = "map_id") int mapId);



    // Block, Favorite and Label follow one pattern under a map: GET lists, POST adds and returns
    // the new id in IdResponse, and PUT and DELETE address one item by its id.
    @GET("/{device_href}/{device_id}/RXx/Map/{map_id}/Block/")
    Observable<GetBlockListResponse> listBlocks(@Path(value = "device_href", encode = false) String deviceHref,
                                        @Path(value = "device_id") String deviceId,
                                        @Path(value = "map_id") int mapId);

    // The MapArea is serialized as the JSON body; the id the server assigns comes back in the
    // IdResponse.
    @POST("/{device_href}/{device_id}/RXx/Map/{map_id}/Block/")
    Observable<IdResponse> addBlock(@Path(value = "device_href", encode = false) String deviceHref,
                             @Path(value = "device_id") String deviceId,
                             @Path(value = "map_id") int mapId,
                             @Body MapArea map);

    // Both mapId and blockId must match an existing entry; the body map carries the fields to
    // change.
    @PUT("/{device_href}/{device_id}/RXx/Map/{map_id}/Block/{block_id}/")
    Observable<List<Map<String, Object>>> updateBlock(@Path(value = "device_href", encode = false) String deviceHref,
                                                      @Path(value = "device_id") String deviceId,
                                                      @Path(value = "map_id") int mapId,
                                                      @Path(value = "block_id") int blockId,
                                                      @Body Map<String, Object> map);

    // The reply is parsed into a BaseResponse rather than returned raw.
    @DELETE("/{device_href}/{device_id}/RXx/Map/{map_id}/Block/{block_id}/")
    Observable<BaseResponse> deleteBlock(@Path(value = "device_href", encode = false) String deviceHref,
                                    @Path(value = "device_id") String deviceId,
                                    @Path(value = "map_id") int mapId,
                                    @Path(value = "block_id") int blockId);



    // Lists favorites of one map; the path shape matches listBlocks.
    @GET("/{device_href}/{device_id}/RXx/Map/{map_id}/Favorite/")
    Observable<GetFavoriteListResponse> listFavorites(@Path(value = "device_href", encode = false) String deviceHref,
                                        @Path(value = "device_id") String deviceId,
                                        @Path(value = "map_id") int mapId);

    // Favorites are posted as MapFavoriteArea, a different body type from the MapArea used for
    // blocks.
    @POST("/{device_href}/{device_id}/RXx/Map/{map_id}/Favorite/")
    Observable<IdResponse> addFavorite(@Path(value = "device_href", encode = false) String deviceHref,
                             @Path(value = "device_id") String deviceId,
                             @Path(value = "map_id") int mapId,
                             @Body MapFavoriteArea map);

    // Targets the fixed Active segment rather than a numbered favorite; the body map carries the
    // request.
    @PUT("/{device_href}/{device_id}/RXx/Map/{map_id}/Favorite/Active/")
    Observable<List<Map<String, Object>>> activeFavorite(@Path(value = "device_href", encode = false) String deviceHref,
                                      @Path(value = "device_id") String deviceId,
                                      @Path(value = "map_id") int mapId,
                                      @Body Map<String, Object> body);

    // The template names the segment block_id, but the value bound to it is favoriteId.
    @PUT("/{device_href}/{device_id}/RXx/Map/{map_id}/Favorite/{block_id}/")
    Observable<List<Map<String, Object>>> updateFavorite(@Path(value = "device_href", encode = false) String deviceHref,
                                                      @Path(value = "device_id") String deviceId,
                                                      @Path(value = "map_id") int mapId,
                                                      @Path(value = "block_id") int favoriteId,
                                                      @Body Map<String, Object> map);

    // Removes one favorite by id and parses the reply into a BaseResponse.
    @DELETE("/{device_href}/{device_id}/RXx/Map/{map_id}/Favorite/{block_id}/")
    Observable<BaseResponse> deleteFavorite(@Path(value = "device_href", encode = false) String deviceHref,
                                         @Path(value = "device_id") String deviceId,
                                         @Path(value = "map_id") int mapId,
                                         @Path(value = "block_id") int blockId);




    // Lists the labels of one map as a GetLabelListResponse.
    @GET("/{device_href}/{device_id}/RXx/Map/{map_id}/Label/")
    Observable<GetLabelListResponse> listLabels(@Path(value = "device_href", encode = false) String deviceHref,
                                                        @Path(value = "device_id") String deviceId,
                                                        @Path(value = "map_id") int mapId);

    // labelId selects the label and the map body carries the changed fields.
    @PUT("/{device_href}/{device_id}/RXx/Map/{map_id}/Label/{label_id}")
    Observable<List<Map<String, Object>>> updateLabel(@Path(value = "device_href", encode = false) String deviceHref,
                                                      @Path(value = "device_id") String deviceId,
                                                      @Path(value = "map_id") int mapId,
                                                      @Path(value = "label_id") int labelId,
                                                      @Body Map<String, Object> map);

    // Labels are posted as MapLabel objects, and the response carries the new id.
    @POST("/{device_href}/{device_id}/RXx/Map/{map_id}/Label/")
    Observable<IdResponse> addLabel(@Path(value = "device_href", encode = false) String deviceHref,
                             @Path(value = "device_id") String deviceId,
                             @Path(value = "map_id") int mapId,
                             @Body MapLabel map);

    // Deletes one label by id; the reply is parsed into a BaseResponse.
    @DELETE("/{device_href}/{device_id}/RXx/Map/{map_id}/Label/{label_id}/")
    Observable<BaseResponse> deleteLabel(@Path(value = "device_href", encode = false) String deviceHref,
                                         @Path(value = "device_id") String deviceId,
                                         @Path(value = "map_id") int mapId,
                                         @Path(value = "label_id") int labelId);


    // Schedules belong to the device, not to a map, so no map_id appears in these paths.
    @GET("/{device_href}/{device_id}/RXx/Schedule/")
    Observable<GetScheduleListResponse> listSchedule(@Path(value = "device_href", encode = false) String deviceHref,
                                                     @Path(value = "device_id") String deviceId);

    // Unlike the map updates, the body here is a typed Schedule rather than a field map.
    @PUT("/{device_href}/{device_id}/RXx/Schedule/{schedule_id}/")
    Observable<List<Map<String, Object>>> updateSchedule(@Path(value = "device_href", encode = false) String deviceHref,
                                                      @Path(value = "device_id") String deviceId,
                                                      @Path(value = "schedule_id") int scheduleId,
                                                      @Body Schedule map);

    // Replies with AddScheduleResponse rather than the IdResponse used by the map sub-collections.
    @POST("/{device_href}/{device_id}/RXx/Schedule/")
    Observable<AddScheduleResponse> addSchedule(@Path(value = "device_href", encode = false) String deviceHref,
                                                @Path(value = "device_id") String deviceId,
                                                @Body Schedule schedule);

    // Deletes one schedule by id and parses the reply into a BaseResponse.
    @DELETE("/{device_href}/{device_id}/RXx/Schedule/{schedule_id}/")
    Observable<BaseResponse> deleteSchedule(@Path(value = "device_href", encode = false) String deviceHref,
                                        @Path(value = "device_id") String deviceId,
                                        @Path(value = "schedule_id") int scheduleId);


    // The active map is read from under Position, not from the Map collection.
    @GET("/{device_href}/{device_id}/RXx/Position/Map/")
    Observable<Map<String, Object>> getActiveMap(@Path(value = "device_href", encode = false) String deviceHref,
                                      @Path(value = "device_id") String deviceId);

    // The position reply is parsed directly into Events.PositionEvent, so no separate mapping step
    // is needed.
    @GET("/{device_href}/{device_id}/RXx/Position/")
    Observable<Events.PositionEvent> position(@Path(value = "device_href", encode = false) String deviceHref,
                                      @Path(value = "device_id") String deviceId);


    // Commands are POSTed as a Command body, and the reply is parsed into CommandResponse.
    @POST("/{device_href}/{device_id}/RXx/Command/")
    Observable<CommandResponse> command(@Path(value = "device_href", encode = false) String deviceHref,
                                        @Path(value = "device_id") String deviceId,
                                        @Body Command command);


    /****************************************************
     * WLAN Stuff
     ****************************************************/

    @GET("/WLAN/")
    Observable<Map<String, Object>> wlan();

    // The WLAN, Security, Update and Subscriptions endpoints carry no device path and address the
    // service itself.
    @GET("/WLAN/Scan")
    Observable<WlanScanResult> wlanScan();

    // Sends a WlanRequest as the body and returns the raw Response.
    @PUT("/WLAN/")
    Observable<Response> wlanConnect(@Body WlanRequest request);

    // Sends a SoftAPRequest as the body and returns the raw Response.
    @PUT("/WLAN/SoftAP/")
    Observable<Response> wlanBroadcast(@Body SoftAPRequest request);


    /****************************************************
     * Security Stuff
     ****************************************************/
    @GET("/Security/Video/")
    Observable<VideoKey> videoKey();

    // Same path as videoKey; DELETE removes the key and only the raw Response is returned.
    @DELETE("/Security/Video/")
    Observable<Response> deleteVideoKey();

    // The body is an arbitrary map serialized by the adapter's converter.
    @POST("/Security/Cloud/")
    Observable<Response> securityCloud(@Body Map<String, Object> request);

    // The reply is parsed into a GroupKey.
    @GET("/Security/HAN/")
    Observable<GroupKey> groupKey();


    /****************************************************
     * Update Stuff
     ****************************************************/
    @GET("/Update/")
    Observable<Map<String, Object>> update();

    // update() reads the Update resource, and this method changes it with PUT; the reply is a list
    // of maps.
    @PUT("/Update/")
    Observable<List<Map<String, Object>>> putUpdate(@Body Map<String, Object> update);



    /****************************************************
     * Streaming and subscriptions
     ****************************************************/

    /**
     * Used to request a scout to start a video streaming session
     */
    @POST("/{device_href}/{device_id}/RXx/Streaming/")
    Observable<Response> postStreaming(@Path(value = "device_href", encode = false) String deviceHref,
                                       @Path(value = "device_id") String deviceId,
                                       @Body Map<String, Object> request);

    // candidate, offer and postStreaming all POST to the same Streaming path and differ only in
    // body type. candidate is also callback-based instead of returning an Observable.
    @POST("/{device_href}/{device_id}/RXx/Streaming/")
    void candidate(@Path(value = "device_href", encode = false) String deviceHref,
                         @Path(value = "device_id") String deviceId,
                         @Body IceCandidateRequest request, Callback<Response> response);

    // The SDP argument is serialized as the request body.
    @POST("/{device_href}/{device_id}/RXx/Streaming/")
    Observable<Response> offer(@Path(value = "device_href", encode = false) String deviceHref,
                               @Path(value = "device_id") String deviceId,
                               @Body SDP response);


    // Two subscribe overloads send the same request: this one returns an Observable, and the next
    // reports through a Callback.
    @POST("/Subscriptions/")
    Observable<Response> subscribe(@Body SubscriptionRequest request);

    // Returns at once; the outcome arrives later on the Callback.
    @POST("/Subscriptions/")
    void subscribe(@Body SubscriptionRequest request, Callback<Response> response);

    // id uses the default encoding, so it must fill exactly one path segment.
    @DELETE("/Subscriptions/{id}/")
    Observable<Response> removeSubscription(@Path(value = "id") String id);
}
