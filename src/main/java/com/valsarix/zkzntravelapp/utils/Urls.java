/*
 * Holds the app's server endpoints and web-page addresses as static strings, so request and
 * page-loading code can read a URL by constant name instead of building it. Most entries join a
 * path onto one of a few base strings: BaseUrl for the API root, BASE_URL_SECOND for the OpenCard
 * service, BASE_URL_Face for the face service, and BaseUrl_H5 or BaseUrl_NewH5 for web pages. The
 * first block instead spells out full addresses by hand. The static final fields with constant
 * initializers are compile-time constants that javac copies into every class that reads them, so
 * editing one means rebuilding those callers. The few non-final fields are read at run time and
 * can be reassigned by any code.
 */
package com.valsarix.zkzntravelapp.utils;

/**
 * 类名：Urls
 * 描述：URL请求路径
 */
public class Urls {
    /**
     * Written as a full literal rather than built from a base string, so changing any base below
     * leaves this address unchanged; the same holds for every entry from here down to NFC_RECORD.
     */
    public final static String URL_ROUTE_Contidion = "https://mobile.bus-service.example:9080/yongdu.html";

    public final static String AD_SHOW_URL = "https://mobile.bus-service.example:9080/zkcx_api/circle/getAdStatus";
    /**
     * Its path differs from getNearbyStation further down only by the trailing List in the last
     * segment, and unlike that one it is a literal, not derived from BaseUrl.
     */
    public final static String getFeiBoInfo = "https://mobile.bus-service.example:9080/zkcx_api/current/near/current/getnearStationsList";


    /**
     * Ends with a slash so that each second-prefixed constant below can append a bare endpoint
     * name; without it, OpenCard and findUserInfo would run together into one path segment.
     */
    public final static String BASE_URL_SECOND = "https://mobile.bus-service.example:9080/zkcx_api/OpenCard/";


    public final static String BaseShareAppIcon = "http://cdn.bus-service.example/hebiNew.png";


    /**
     * Shares the host and port of BaseUrl_H5 but is a literal, so it would not follow a change to
     * that base.
     */
    public final static String URL_Home_Company = "https://mobile.bus-service.example:9080/modular/quickFunction/quickFunction_bus.html";

    public final static String shareUrlCommentCircle = "https://mobile.bus-service.example:9080/zkcx_api/user/toCircleFriendsDetails";

    public final static String GetAllGoods = "https://mobile.bus-service.example:9080/zkcx_api/taobao/getAll";

    public final static String GetRecommendGood = "https://mobile.bus-service.example:9080/zkcx_api/taobao/recommend";

    public final static String GetGoodTabs = "https://mobile.bus-service.example:9080/zkcx_api/taobao/favorites";

    public final static String GetRecommendGoods = "https://mobile.bus-service.example:9080/zkcx_api/taobao/recommendgoods";

    public final static String GetGoods = "https://mobile.bus-service.example:9080/zkcx_api/taobao/smalls";

    public final static String UplodeChooseGood = "https://mobile.bus-service.example:9080/zkcx_api/taobao/smallDetails";



    /**
     * The RealTransit pages and findOwner are also literals on the same host as the H5 bases, so
     * moving the web pages to another host means editing each of them by hand.
     */
    public final static String RealTransit = "https://mobile.bus-service.example:9080/modular/ssgj/new_index.html";

    public final static String RealTransit_NearByStation = "https://mobile.bus-service.example:9080/modular/ssgj/stationList.html";

    public final static String RealTransit_NearByStationShuaMa = "https://mobile.bus-service.example:9080/modular/ssgj/fujinStation.html";

    public final static String findOwner = "https://mobile.bus-service.example:9080/modular/lostReceive/index.html";

    /**
     * NFC_URL, NFC_URL_XY and NFC_RECORD are static but not final, so they are not inlined into
     * callers, and any code may assign a different address at run time; readers then get whatever
     * value was stored last.
     */
    public static String NFC_URL = "https://mobile.bus-service.example:9080/zkcx_api/cardRecharge/recharge";
    public static String NFC_URL_XY = "https://mobile.bus-service.example:9080/zkcx_api/cardRecharge/XyRecharge";
    public static String NFC_RECORD = "https://mobile.bus-service.example:9080/zkcx_api/cardRecharge/rechargeDetail";



    /**
     * Base of every BaseUrl + path constant below. It must stay declared above them, because Java
     * rejects a simple-name forward reference in a static initializer. It also keeps its trailing
     * slash, so that, for example, BaseUrl + "user/login" gives the API root followed directly by
     * user/login.
     */
    public final static String BaseUrl = "https://mobile.bus-service.example:9080/zkcx_api/";
    /**
     * BaseUrl_H5 and BaseUrl_NewH5 hold the same string, so a page constant built on either one
     * resolves to the same address until one of them is changed.
     */
    public final static String BaseUrl_H5 = "https://mobile.bus-service.example:9080/";
    public final static String BaseUrl_NewH5 = "https://mobile.bus-service.example:9080/";


    /**
     * Uses a different host and port from BaseUrl_H5, so changing one of these H5 bases does not
     * affect the other.
     */
    public final static String BaseUrl_H5_xy = "https://h5.bus-service.example:9022/";


    /**
     * Base of the Face_ fields below, which are computed from it once when the class is
     * initialized; because those fields are not final, a later assignment replaces only the field
     * assigned.
     */
    public final static String BASE_URL_Face = "https://biometrics.bus-service.example:56666/";


    /**
     * Paths appended to BaseUrl start without a slash because BaseUrl already ends with one;
     * adding a leading slash here would produce a double slash in the address.
     */
    public final static String ItCabGoodsAliPay = BaseUrl + "yunYin/payOrder";
    public final static String ItCabGoodsorders = BaseUrl + "yunYin/orderList";


    public final static String Login = BaseUrl + "user/login";

    /**
     * Ends with an empty user_phone query parameter, so the string is a complete page address only
     * after the caller appends a phone value; used as is, user_phone is empty.
     */
    public final static String LH_YICARDTONG = BaseUrl_H5 + "modular/lh_card/index.html?user_phone=";


    public final static String UserInviteHasGift = BaseUrl + "user/toInvitedPage";

    public final static String  WeIXinAndAliyName= BaseUrl + "perCenter/accountSafeHomePage";
    public final static String  sanFangBind= BaseUrl + "perCenter/partLoginBind";
    public final static String  sanfangUnbind= BaseUrl + "perCenter/partLoginCancel";



    /**
     * Each of these entries is BASE_URL_SECOND plus an endpoint name, so moving that service to
     * another address means editing only BASE_URL_SECOND and rebuilding the classes that read
     * these constants.
     */
    public final static String secondUserIsOpenSAccount = BASE_URL_SECOND + "findUserInfo";                            //查询用户二类户开户信息
    public final static String secondSmsVerity = BASE_URL_SECOND + "CodeVerify";                     //二类户开户开户 短信校验
    public final static String secondAccountOpen = BASE_URL_SECOND + "AccountOpenCard";          //二类户开户潜行
    public final static String secondQueryAccount = BASE_URL_SECOND + "queryAccount";                        //查询二类户余额
    public final static String secondQueryCardBalance = BASE_URL_SECOND + "accountQuerybalance";  //查询二类户卡余额
    public final static String secondCharge = BASE_URL_SECOND +  "accountRecharge";              //二类户充值
    public final static String secondTiXian = BASE_URL_SECOND + "accountWithdraw";                   //二类户提现
    public final static String secondAccountDestoryAccount = BASE_URL_SECOND + "closeAccount";     //二类户账户注销
    public final static String secondAccountOpenBanks = BASE_URL_SECOND + "findBankDetail";



    /**
     * Entries built on BaseUrl all move together when BaseUrl changes, unlike the hand-written
     * addresses at the top of the class.
     */
    public final static String UseCardRidingRecord = BaseUrl + "rideCard/getUserCardRecordNew";   //用户使用月票 周票ka
    public final static String AiQuestionList = BaseUrl + "cusServQuestType/getQuestTypes";//智能客服问题分类


    public final static String AiQuestionByType = BaseUrl + "cusServQuestType/getQuestionsByType";//智能客维问题解答列表
    public final static String AiQuestionDetail = BaseUrl + "cusServQuest/getKeFuAnswer";//智能客维问题解答详情
    public final static String AiQuestionByLike = BaseUrl + "cusServQuest/getKeFuAnswerLike";//智能客维 搜索问题解答列表
    public final static String AiQuestionUsefulOrNot = BaseUrl + "cusServQuest/likeQuestion";//智能客维 问题是否解答

    //首页信息
    public final static String GetHomeData = BaseUrl + "rideCard/getHomeInfoZX";






    public final static String BandAccount = BaseUrl + "user/bindPhone";
    public final static String CheckHasBandAccount = BaseUrl + "user/partyLogin";


    public final static String ImgCode = BaseUrl + "middleWare/image/kaptchaJPG";
    public final static String SendLoginMsg = BaseUrl + "middleWare/sms/sendCode";


    /**
     * Static but not final, so unlike its neighbours it is not a compile-time constant: callers
     * read the current value, which any code can replace.
     */
    public static String ServicePhone = BaseUrl + "perCenter/cityPhone";
    public final static String DSCardChongZhi = BaseUrl + "rideCard/dsCardRecharge";
    public final static String CityIsOpenCiKa = BaseUrl + "user/getCityLimit";
    /**
     * Face_Register through Face_HasBandFace are likewise non-final, each holding BASE_URL_Face
     * plus a facepay path segment.
     */
    public static String Face_Register = BASE_URL_Face + "facepay/register";  //注册永定人脸
    public static String Face_Quality = BASE_URL_Face + "facepay/checkFace";  //注册永定人脸质量
    public static String Face_Modify = BASE_URL_Face + "facepay/updatePhoto";  //修改永定人脸
    public static String Face_HasBandFace = BASE_URL_Face + "facepay/findRegister";  //查询是否已注册人脸
    public final static String UserInviteRecordList = BaseUrl + "user/getMyInviteRecordList"; //获取邀请码记录列表

    public final static String AuthRealName = BaseUrl + "perCenter/upDateZkUserGeneral"; //实名认证

    public final static String orderCardList = BaseUrl + "perCenter/getMyOrderList";//推荐专享 预约记录列表

    public final static String ZhiFuPwdSetting = BaseUrl + "perCenter/upDateZkUserPayPassWord";//设置支付密码 和 修改支付密码 ，，同一接口哟
    public final static String JustifyUserIsHasPayPwd = BaseUrl + "perCenter/upDateSetupPayPassWord";//校验此支付方式是否已经绑定密码支付

    public final static String UserPublishComment = BaseUrl + "circle/commentOrReply"; //用户 评论 回复 圈子内容
    public final static String GetCommentList = BaseUrl + "circle/getCommentOrReplyList"; //获取评论回复列表
    /**
     * A full address on an outside host, not derived from BaseUrl, so changes to any base in this
     * class leave it untouched.
     */
    public final static String GetVideo = "http://baobab.kaiyanapp.com/api/v4/discovery/hot"; //获取开眼视频列表
    public final static String HuoQuCircleFriendsList = BaseUrl + "circle/getCircleFriendsList"; //获取圈子朋友圈
    public final static String GetCircleFriends = BaseUrl + "circle/saveCircleFriends"; //用户发表朋友圈  就是 写说说
    public final static String GetAllNews = BaseUrl + "circle/getZDCircleFriendsListPage"; //获取所有人的说说 朋友圈 这个分页显示
    public final static String ZDCircleFriendsList = BaseUrl + "circle/getZDCircleFriendsList"; //获取自定义朋友圈圈子
    public final static String PublisherDelRecord = BaseUrl + "circle/deleteCircleFriends"; //删除发表朋友圈记录
    public final static String GetUserCollect = BaseUrl + "circle/collectCircleFriends"; //用户收藏朋友圈
    public final static String getDianZanOrNot = BaseUrl + "circle/thumbsUp"; //动态点赞与取消点赞
    public final static String GetCommentReport = BaseUrl + "circle/saveCircleReport"; //圈子评论或朋友圈内容 举报


    public final static String saccountOpenSuccessSongQuan = BaseUrl + "middleWare/sanlei/createTicket"; // 用户圈湖南公交 开户成功得到 抵值劵


    /**
     * Also non-final, so callers read its current value at run time rather than a copy fixed at
     * compile time.
     */
    public static String CheckHasOpenCustome = BaseUrl + "user/getCityCodes"; //判断此城市是否开过圈子平台

    /**
     * This constant and ChongZhi_WeiXin resolve to the identical user/rechargeBalance endpoint, so
     * the URL alone does not tell the two recharge routes apart.
     */
    public final static String ChongZhi_Aliy = BaseUrl + "user/rechargeBalance"; //充值 支付宝
    public final static String ChongZhi_WeiXin = BaseUrl + "user/rechargeBalance"; //充值

    public final static String GetUserYuEDealJinE = BaseUrl + "perCenter/getDealTotal"; //获取用户余额记录总额
    public final static String GetUserYuEDealList = BaseUrl + "perCenter/getDealDetail"; //获取用户余额交易记录列表

    public final static String GetTotalMoney = BaseUrl + "rechargeRecord/getTotalMoney"; //获取用户充值记录总额
    public final static String GetMonthBill = BaseUrl + "rechargeRecord/getMonthBilDetails"; //获取用户月账单明细
    public final static String ZhangHuTiXian = BaseUrl +"user/depositBalance"; //用户提现
    public final static String ALIAuthInfo = BaseUrl + "user/getAliSign"; //获取实名认证的信息

    public final static String GetZkAgreement = BaseUrl + "perCenter/getZkAgreement"; //获取资金协议
    public final static String GetUserYuE = BaseUrl + "user/getBalanceByLoginId"; //获取用户余额

    public final static String GetAllCityList = BaseUrl + "user/getCityByLevel"; //获取完整的城市上下级结构
    public final static String GetCityList = BaseUrl + "user/getChildCity"; //获取城市的下子级城市
    public final static String Get_QiNiuToken = BaseUrl + "middleWare/qiniu/getToken";
    public final static String GetTravelList = BaseUrl + "ZkBanner/getZkTravelPlayList";
    public final static String GetTravelMessage = BaseUrl + "perCenter/carTrafficMsg";  //获取出行用车详细信息
    public final static String GetSignInfoList = BaseUrl + "integral/getSignInInfoList";//获取签到信息
    public final static String AdviceSubmit_problem = BaseUrl + "perCenter/submitFeedback"; //意见反馈 提交问题

    public final static String GetDSCardQRCode = BaseUrl + "gongjiao/createDsQrCodeString"; //获取nfc 出码
    public final static String GetQRCode = BaseUrl + "gongjiao/createQrCode"; //获取乘车二维码
    public final static String GetMessagesCenter = BaseUrl + "rideCard/getAllTypeMsgList"; //消息中心公告 卡 系统
    public final static String GetMessagesList = BaseUrl + "rideCard/getTypeMsgList"; //消息列表
    public final static String GetMessageList = BaseUrl + "user/getMessageList"; //用户消息列表
    public final static String GetHomeMessages = BaseUrl + "rideCard/getTypeMsgListZX"; //首页消息列表
    public final static String AdviceFaceBack = BaseUrl + "perCenter/getBangzhu"; //获取意见反馈的 最上层  帮助和建议
    public final static String AdviceFaceList = BaseUrl + "perCenter/zkFeedbackType"; //意见反馈的问题类型列表
    public final static String AdviceFBRecord = BaseUrl + "perCenter/feedbackList"; //意见反馈 的反馈列表


    public final static String GetWeather = BaseUrl + "user/getCityWeather";
    public final static String GetHomeNotice = BaseUrl + "user/getZkNoticeMsg";
    public final static String EXUpdata = BaseUrl + "news/mobileErrorReport";   //上传APP异常信息
    public final static String ServiceAppInfo = BaseUrl + "appUpdate/getVersionControl";   //获取服务端版本信息
    public final static String CardList = BaseUrl + "rideCard/getUserCardList";    //获取用户卡列表
    public final static String Base_Url_isopenlhcard = BaseUrl + "rideCard/cityCardIsExist";      //查询城市是否有湖南一卡通的链接
    public final static String Base_Url_register_justify = BaseUrl + "rideCard/openUserDSCard";      //监测城市卡接口
    public final static String lingKaDS = BaseUrl + "rideCard/createUserDSCard"; //领卡变掌定心卡
    public final static String GetUserCollectList = BaseUrl + "circle/getCollectCircleFriendsList"; //获取用户收藏列表
    public final static String GetUserPublishList = BaseUrl + "circle/getPresonCircleFriendsList"; //获取用户发表记录列表

    public final static String GetNews = BaseUrl + "news/get";
    public final static String RideRecord = BaseUrl + "gongjiao/getRideBusRecordListNew";
    public final static String RideRecordInfo = BaseUrl + "gongjiao/getRideRecordDetails";


    public final static String GetUserOpenTransitCode = BaseUrl + "gongjiao/openIsRide";


    public final static String GetBannerData = BaseUrl + "ZkBanner/getZkBannerList";

    public final static String GetUserInfo = BaseUrl + "user/getGeneralDetail";
    public final static String ModifyInfo = BaseUrl + "user/updateGeneralDetail";
    public final static String ModifyPhoneVerifyIDCard = BaseUrl + "user/authCheck";
    public final static String ModifyPhone = BaseUrl + "user/changePhone";
    public final static String DsCardRefund = BaseUrl + "rideCard/dsCardrefund";
    public final static String DSCardInfo = BaseUrl + "rideCard/getUserDSCardDetail";
    public final static String DSCardList = BaseUrl + "rideCard/getCityCard";
    public final static String DSRidingRecord = BaseUrl + "rideCard/getDsCardRideRecordNew";
    public final static String CityIsHasOpen = BaseUrl + "user/isAlreadyCity";

    public final static String GetActivitys = BaseUrl + "selectActivitie/getSelecActivitions";


    public final static String MT_GetUrl = BaseUrl + "middleWare/meituan/getUrl";



    //--------------------------------------公交信息----------------------------------------//

    public final static String GetBusMessage = BaseUrl + "current/notify";//获取站台信息

    public final static String GetPayMethod = BaseUrl + "gongjiao/getPayTypeList";//获取支付方式列表
    public final static String GetDSPayMethod = BaseUrl + "gongjiao/getDsCardList";//获取掌定心卡的列表

    public final static String UpdatePayMethod = BaseUrl + "gongjiao/updateRideType";

    public final static String GetHasOpenLineList = BaseUrl + "gongjiao/getAlreadyOpenLineList";//获取用户已开通的线路列表
    public final static String HasOpenLineInifo = BaseUrl + "gongjiao/getAlreadyOpenLineDetail";//获取用户已开通的线路详情

    /**
     * Built on BaseUrl, whereas the similar getFeiBoInfo at the top is a literal, so the two can
     * point at different hosts if only BaseUrl is changed.
     */
    public final static String getNearbyStation = BaseUrl + "current/near/current/getnearStations"; //附近站点 菜单筛选项
    //--------------------------------------公交代码----------------------------------------//


    /**
     * 最新版 路径
     */

    public final static String DingZhiTicket_MonthCard = BaseUrl_NewH5 + "modular/card/month/openCard.html"; //最新定制月票网址
    /**
     * The month, week and frequency card pages differ only in the folder under modular/card; each
     * one ends in openCard.html on BaseUrl_NewH5.
     */
    public final static String DingZhiTicket_WeekCard = BaseUrl_NewH5 + "modular/card/week/openCard.html"; //最新定制周票网址
    public final static String DingZhiTicket_CiKaCard = BaseUrl_NewH5 + "modular/card/frequency/openCard.html"; //最新定制次卡网址

    /**
     * Unlike the page addresses around it, this one uses the API root BaseUrl, not an H5 base.
     */
    public final static String DingZhiTransitBase = BaseUrl + "gongjiao/isOpenDzgj"; //获取定制公交是否有权限的时候
    public final static String Url_ChengCheQuan = BaseUrl_NewH5 + "/modular/ticket/index.html"; //上车券网址

    public final static String TransitNetWork = BaseUrl_NewH5 + "modular/bluetooth/index.html"; //公交联网网址

    public final static String TransitDingZhi = BaseUrl_NewH5 + "modular/dzgj/index.html"; //公交定制网址

    /**
     * Kept as a separate constant from TransitDingZhi, which points to a different folder under
     * modular; callers choose between them by name.
     */
    public final static String TransitDingZhiTest = BaseUrl_NewH5 + "modular/dzgj_hb/index.html"; //新定制公交


}
