/*
 * Holds the endpoint paths and page URLs used by request classes such as the coupon-center posts,
 * all as string constants in one interface. It mixes two kinds. One is bare relative paths, such
 * as the values given to @HttpInlet. The other is absolute URLs built by joining HTTP or SERVICE
 * to a path. Many of these end in an open query key that the caller completes by appending a
 * value. Every interface field is implicitly public, static and final, and each initializer is a
 * constant expression. So the values can be annotation arguments, and they are inlined into the
 * classes that read them. A changed value only reaches code that is recompiled against it.
 */
package com.lc.xgapp.conn;

public interface Conn {
    /**
     * Root of every absolute URL built here. It ends in a slash, so each concatenation appends its
     * segment directly. Without that slash, HTTP + "v2.0/" would fuse the version onto the host
     * name.
     */
    String HTTP = "https://mall.example/";
    String WEB_LOGO = "share/brand_image";
    //接口根地址
    String SERVICE = HTTP + "v2.0/";
    //h5商品详情
    String GOODS_DETAIL_WEB = SERVICE + "html/goods_view?";
    /**
     * Relative paths like this one have no scheme, host or leading slash. They name an endpoint
     * rather than a full URL, unlike the SERVICE-based constants.
     */
    String HOME_INDEX = "index/index";//首页
    String HOME_BRAND_CLASSFY =  "home/brand_class_list";//品牌首页分类 品牌专区
    String HOME_BRAND_LIST =  "home/brand_list";//品牌首页分类 品牌专区
    String AD_BROWSE_INC =  "index/adBrowseInc";//首页广告递增
    /**
     * Same string as HTTP. It is inlined into readers independently, so it follows HTTP only
     * through this initializer.
     */
    String SHAREMOBILE = HTTP;
    /**
     * Spelled out as a literal rather than built from HTTP, so changing HTTP does not move this
     * URL or USER_PRIVACY_WEBURL.
     */
    String USER_WEBURL = "https://mall.example/download/user_agreement.html";
    String USER_PRIVACY_WEBURL = "https://mall.example/download/privacy_statement.html";
    //小程序分享到好友转发给好友的地址, 请填写你们自己的地址
    String SHOP_SHARE_XIAOCHENGXU = "https://applet.example/";
    String INLET_MEMBER_REGISTER = "register/tel";//注册
    String INLET_MEMBER_LOGIN = "login/index";//登录
    String INLET_LOGIN_PHONE_MES = "login/sms";
    String INLET_VER_CHECK = "sms/checkCodeInvalid";
    String INLET_MEMBER_GET_CODE = "sms/send";
    String RECHARGE_TYPE = "pay/recharge";//充值类型 标题
    String RECHARGE_LIST = "recharge/index";//充值列表
    String RANK_PREMIUM_PRICE = "rank/premium_price";
    /**
     * The same path as RANK_PREMIUM_PRICE, prefixed with SERVICE, for places that need the full
     * URL instead of the relative path.
     */
    String RANK_PREMIUM_PRICE_WEB = SERVICE + "rank/premium_price";
    String BALANCE_PAYMENT = "balance/exec";
    String BALANCE_RECORD = "recharge/balance_record";
    String HOT_SEARCH = "search/hot";//热门搜索
    String GET_SPECIAL_GIFT = "index/get_coupon";//特权页面领取优惠券
    String INDEX_CLOSE = "index/setGiftClose";//关闭首页礼包
    String INLET_MEMBER_INFO = "my/info";//我的
    String INLET_MEMBER_MY_LIST = "my/index";//我的列表
    String MY_GET_STATE = "my/getInState";//我的状态
    String KEFU_PHONE = "my/customer_phone";//客服电话
    String INLET_MEMBER_SETTING = "setting/index";//设置列表
    String INLET_MEMBER_AVATAR_UPDATE = "my/avatar";//更改头像
    String NICKNAME_AND_SEX_UPDATE = "my/other";//更改昵称和性别
    String UPLOAD_PIC = "image/app_upload";
    String UPLOAD_VIDEO = "image/upload_video";
    String FORGET_LOGIN_PSW = "setting/forget_password";//忘记登入密
    String FORGET_PAY_LOGIN_PSW = "setting/forget_pay_password";//忘记支付密码
    String UPDATA_LOGIN_PASSWORD = "setting/update_password";//修改密码
    String CHANGE_PAY_PSW = "setting/update_pay_password";//修改支付密码
    String MODIFY_BIND_PHONE = "setting/update_phone";//修改绑定手机号
    String SECURITY = "setting/safety";//账户安全
    String SETTING_FEEDBACK = "setting/feedback";//意见反馈
    String SETTING_HELP_CENTER = "setting/help_center";//帮助中心
    String VERSION_NUMBER = "share/version_number";//版本号
    String DELETE_ADDRESS = "address/destroy";//删除地址
    String UPDATA_ADDRESS = "address/update";//修改地址
    String ADDRESS_ADD = "address/create";//添加地址
    /**
     * The constant name keeps its mixed-case suffix as written. Code that refers to it must use
     * that exact spelling.
     */
    String ADDRESS_CITY_AREA_street = "address/linkage";//城市地址
    String CITY_LIST = "area/index";//城市列表
    String GET_ADDRESS = "address/find";//获取地址信息
    String ADDRESS_LIST = "address/index";//地址列表
    //商品
    String FIRST_CLASSFY_LIST = "goods_classify/parent";//商品一级分类列表
    String THREE_CLASSFY_LIST = "goods_classify/subordinate";//三级分类列表
    String GOOD_LIST_SEARCH = "goods/index";//商品列表
    String GOOD_DETAILS = "goods/view";//商品详情
    String GOOD_DETAILS_NOCOLLECT = "goods/view_collect_goods_delete";//商品详情取消收藏
    String TAG_CLICK_LOG = "goods/tagClickLog";//详情商品点击属性标签时记录所需用到的接口
    String COLLECT_GOOD = "goods/collect_goods";//收藏商品
    String COLLECT_GOOD_LIST = "goods/collect_goods_list";//商品收藏列表
    String COLLECT_GOOD_DELETE = "goods/collect_goods_delete";//收藏商品删除
    String ATTR_GET_PRICE_IMAGE = "goods/attr_find";//购物车根据商品属性获取商品单价
    String COMMENT_GOOD_LIST = "goods/good_recommend_list";//商品推荐
    String GOOD_CHOICENCESS = "goods/choiceness_list";//精选好物
    String DEPRECIATE_GOODS = "goods/depreciate_goods";//当前降价商品
    String GOODDETAIL_COMMENT_LIST = "goods/evaluate_list";//商品评价列表
    String GOOD_SHIPPING_INSTRUCTIONS = "goods/shipping_instructions";//商品配送说明
    String BROWSE_RECORDS = "record_goods/index";//最近浏览
    String BROWSE_RECORDS_DELETE = "record_goods/delete";//浏览列表删除
    /**
     * Holds the same path as GOO_TAKE_STORE_LIST further down. Editing one leaves the other
     * unchanged, so both must be updated to keep them equal.
     */
    String SELF_LIFTING_LIST = "goods/take_list";//商品详情自取列表
    String SETTING_SET_PASSWORD = "setting/set_password";//设置登入密码
    String SET_PAY_PASSWORD = "setting/set_pay_password";//支付密码
    String CUSTOMER_SERVICE_HOTLINE = "setting/hotline";//客服热线
    String COLOR_MATCHING = "shop_style/get";//配色/风格列表
    String GOOD_COUPON_LIST = "goods/coupon_list";//常用券列表
    //店铺
    String STORE_CLSSFY = "store/classify_list";//店铺分类列表
    String STORE_ALL_GOOD = "store/goods_list";//店铺内全部商品
    String STORE_INDEX_HOME = "store/index";//店铺首页
    String STORE_SEARCH = "store/search_list";//店铺搜索列表
    String STORE_HOT_CLASSFY = "store/hot_classify_list";//店铺热门分类
    String STORE_NEW_PRODUCT = "store/new_product_list";//店铺新品
    String STORE_ARTICLE_DETAILS = "store/article_view";//店铺文章详情
    String STORE_WEB_DETAILS = "store/web_article_view";//店铺文章web详情
    String STORE_ARTICLE_LIST = "store/article_list";//店铺内分享文章列表
    String NEARBY_STORE = "store/nearby_list";//附近实体店
    String STORE_HEAD = "store/head";//店铺head
    String STORE_INFO = "store/info";
    String STORE_PLATFORM_CLASSIFY = "store/platform_classify";//平台商品分类
    String FIND_GOOD_STORE = "store/good_list";//查询商品所在的门店
    //拒收
    String INVOICE_ORDER_NOFRIGHT = "invoice/change_status";//拒收
    //分销与分享
    String HOTSHARE = HTTP + "HotView/";//分享热点
    /**
     * Built on HTTP without the version segment, so these share links sit at the host root,
     * outside SERVICE. This one and COLLAGESHARE end in id= and wait for an appended id. HOTSHARE
     * ends in a slash, so its appended value becomes a path segment.
     */
    String CUTSHARE = HTTP + "BargainDetail?id=";//砍价分享
    String COLLAGESHARE = HTTP + "GroupDetail?id=";//拼团分享
    /**
     * The caller appends the goods id. For example, GOOD_SHARE + 12 gives the HTTP root followed
     * by GoodDetail?goods_id=12.
     */
    String GOOD_SHARE = HTTP + "GoodDetail?goods_id=";//商品详情分享
    //限时抢购
    String RUSH_CLASSFY = "time_limit/classify";//限时抢购时间分类
    String RUSH_GOODS = "time_limit/index";//限时抢购商品列表
    //热点
    String HOME_HOT_LIST = "home/hot_list";//热点列表
    String HOME_HOT_DETAILS = "home/hot_view";//热点详情
    String COLLECT_HOT = "home/collect_article";//收藏热点文章
    String COLLECT_HOT_DELETE = "home/view_collect_article_delete";//删除热点文章
    //购物车
    String ADD_CAR = "cart/create";//添加商品到购物车
    String EDIT_CAR_GOOD_ATTR = "cart/update";//购物车商品修改属性
    String CAR_GOOD_ATTR = "cart/attr";//修改购物车商品属性页面渲染数据
    String SHOPPING_CAR_LIST = "cart/index";//购物车列表
    String CAR_ADD_NUMBER = "cart/add_number";//购物车商品添加数量
    String CAR_REDUCE_NUMBER = "cart/reduce_number";//购物车商品减少数量
    String CAR_MOVE_COLLECT = "cart/collect";//购物车移动商品到收藏
    String CAR_DELETE_NUMBER = "cart/delete";//购物车删除商品
    /**
     * One of two paths under merge_cart. Its counterparts for the two carts are the cart and
     * login_cart groups around it.
     */
    String CAR_AND_COMBINE = "merge_cart/combine";//未登入和登入购物车商品列表合并
    String CAR_CONFIRM_ORDER = "cart/confirm_order";//购物车确认订单
    String CAR_COUPON_LIST = "cart/coupon_list";//购物车获取可使用优惠券列表
    String CONFIRM_ORDER_BUY_NOW = "cart/common_confirm_order";//立即购买确认订单
    //未登入购物车
    String ADD_CAR_NOLOGIN = "login_cart/create";//添加商品到购物车
    String ADD_GOOD_LIST_NOLOGIN = "login_cart/index";//未登入购物车物品列表
    String CAR_ADD_NUMBER_NOLIGIN = "login_cart/add_number";//购物车商品添加数量
    String CAR_REDUCE_NUMBER_NOLIGIN = "login_cart/reduce_number";//购物车商品减少数量
    String CAR_DELETE_NUMBER_NOLIGIN = "login_cart/delete";//购物车删除商品
    String EDIT_CAR_GOOD_ATTR_NOLIGIN = "login_cart/update";//购物车商品修改属性
    String NOLOGIN_CAR_NUMBER = "login_cart/number";//未登入购物车数量
    /**
     * Paired with NOLOGIN_CAR_NUMBER. The two differ only in the cart or login_cart prefix.
     */
    String LOGIN_CAR_NUMBER = "cart/number";//登入购物车数量
    String CAR_GOOD_ATTR_NOLIGIN = "login_cart/attr";//修改购物车商品属性页面渲染数据
    String CREATE_STORE = "my/create_store";//创建店铺
    //拼团
    String GROUP_CLASSFY = "group/class_index";//拼团一级分类
    String GROUP_GOODS_LIST = "group/index";//按照商品分类顺序展示拼团商品
    String COLLAGE_DETAILS = "group/view";//拼团详情
    /**
     * HTTP + "v2.0/" is the same prefix as SERVICE, so this equals SERVICE +
     * "register/invite?token=". The caller appends the token value.
     */
    String INVITATION_NEWPEOPLE = HTTP + "v2.0/" + "register/invite?token=";//邀请新人前往小程序进入自己的拼团分享页面注册后成账号占团
    String INVITATION_COURTESY = "packet/index";//红包首页
    String POCKET_LIST = "member_packet/index";//查询红包领取列表
    /**
     * A complete URL with no open query key, unlike most of the share and invite URLs around it.
     */
    String PACKET_INSTRUCTIONS = HTTP + "v2.0/member_packet/instructions";//红包说明
    String CUT_NOW = "bargain/immediately";//立即砍价
    String CUT_MY_ORDER_LIST = "bargain/my_cut";//往期砍价列表
    String CUT_DETAILS = "bargain/my_cut_view";//往期砍价列表详情
    String BARGAIN_LIST = "bargain/index";//砍价列表
    /**
     * The caller appends the activity id.
     */
    String HELP_CUT = HTTP + "v2.0/" + "bargain/view_web?cut_activity_id=";//h5页面帮忙砍价
    /**
     * Equals HELP_CUT without its query. So CUT_SHARE + "?cut_activity_id=" + 9 gives the same
     * string as HELP_CUT + 9.
     */
    String CUT_SHARE = HTTP + "v2.0/" + "bargain/view_web";//砍价分享地址的地址
    /**
     * Built like CUT_SHARE, but no form with a query key is declared for the group view page.
     */
    String COLLAGE_SHARE = HTTP + "v2.0/" + "group/view_web";//拼团分享地址的地址
    String MY_GROUP_LIST = "group/my_index";//我的拼团
    String BARGAIN_MY_CUT_HELP = "bargain/my_cut_help";//我的砍价
    String ORDER_SUCCESS_GOODLIST = "distribution_goods/goods_list";//购买成功之后的推荐商品
    //会员卡
    String MEMBER_CARD = "rank/card";
    //会员等级
    String MEMBERSHIP_GRADE = "rank/index";
    //我的钱包
    String MY_MYWALLET = "my/myWallet";
    //积分列表
    String INTEGRAL_DETAILS = "integral/detail";
    //订单搜索
    String ORDER_SEARCH = "order/orderList";
    //订单状态
    String GET_ORDER_STATE = "order/getOrderState";
    //支付页面显示的数据
    String CONFIRM_ORDER = "order/confirm";
    /**
     * From here on fields repeat public static final. That is already implicit for interface
     * fields, so they behave exactly like the unmodified ones above.
     */
    public static final String ORDER_REFUND_MONEY = "order/refundMoney";//退货提交
    //查看物流
    public static final String EXPRESS_DETAILS = "express/view";
    //订单列表查看物流
    public static final String EXPRESSLIST = "express/expressList";
    //查看物流跳转到第三方门店
    public static final String EXPRESS_DADAEXPRESS = "express/dadaExpress";
    //查看退款详情
    public static final String REFUND_DETAILS = "order/refundDetails";
    //确认收货
    public static final String CONFIRM_TAKE = "order/confirmCollect";
    //提交退货物流信息
    public static final String ORDER_RETURN = "order/returnConfirmed";
    //我的收益
    public static final String MY_INDEX_WEB = HTTP + "v2.0/" + "my/index_web?parameter=";
    //收益说明
    public static final String INCOME_STATEMENT = HTTP + "v2.0/" + "distribution_my/explain";

    /**
     * The distribution_withdrawal, distribution_become, distribution_my, distribution_share and
     * distribution_level groups below are all relative paths. Only DISTRIBUTION_SHARE is a full
     * URL.
     */
    public static final String DISTRIBUTION_HOME_INDEX = "distribution_withdrawal/index";
    public static final String DISTRIBUTION_RECORD = "distribution_withdrawal/record";
    public static final String DISTRIBUTION_APPLY = "distribution_withdrawal/to_apply";
    public static final String ENHANCE_GROWTH_VALUE = "my/task";
    public static final String DISTRIBUTION_BECCOME_QUERY_POINT = "distribution_become/query_point";
    public static final String DISTRIBUTION_BECOME_APPLY = "distribution_become/apply";//申请成为分销商
    public static final String DISTRIBUTION_BECOME_DIST = "distribution_become/vipTurnDist";
    public static final String DISTRIBUTION_BECOME = "distribution_become/distribution_form_set";//成为分销商设置界面
    public static final String DISTRIBUTION_RULE = "distribution_become/tobe_distributor_rule";//分销商规则
    public static final String DISTRIBUTION_MY_FANS = "distribution_my/fans";//我的粉丝
    public static final String DISTRIBUTION_FANSEARNINGS_DETAILS = "distribution_my/earnings_details";
    public static final String DISTRIBUTION_FANSEARNINGS_VIEW = "distribution_my/earnings_view";
    public static final String DISTRIBUTION_RECOMMEND = "distribution_share/get_info";//推荐分销二维码
    public static final String DISTRIBUTION_BIND = "distribution_share/bindDistribution";//绑定合伙人
    /**
     * Already carries the query pair type=dist, so any further parameter must be appended with &
     * rather than a second question mark.
     */
    public static final String DISTRIBUTION_SHARE = HTTP + "v2.0/" + "distribution_share/to_invite_web?type=dist";//分销员界面会员分享
    /**
     * The relative path to_invite. It sits beside the absolute to_invite_web URL above, which has
     * the same prefix.
     */
    public static final String INVITE_DISTRIBUTION_SHARE = "distribution_share/to_invite";
    public static final String DISTRIBUTION_CHANGE_RECORD = "distribution_level/change_record";
    public static final String DISTRIBUTION_MY_LEVEL = "distribution_level/my_level";
    public static final String DISTRIBUTION_SHARE_JUMP = "share/jumpSign";
    //付款码
    public static final String MY_MEMBER_WEB = "my/payment_code";

    /**
     * Same value as SELF_LIFTING_LIST.
     */
    public static final String GOO_TAKE_STORE_LIST = "goods/take_list";

    public static final String LOTTERY_HOME = "lottery_activity/activity_goods_list";//抽奖商城首页
    public static final String LOTTERY_ORDER = "lottery_activity/order_list";//抽奖订单列表
    public static final String LOTTERY_ORDER_INFO = "lottery_activity/order_info";//抽奖订单详情
    public static final String LOTTERY_SHARE = "lottery_activity/share_activity";//抽奖分享
    /**
     * Uses the SERVICE + "html/" page prefix, as do GOODS_DETAIL_WEB and ARTICLE_VIEW_WEB. For
     * example, appending 7 gives a URL ending in draw_activity_view?activity_id=7.
     */
    public static final String LOTTERY_VIEW_WEB = SERVICE + "html/draw_activity_view?activity_id=";
    public static final String LOTTERY_SET_ADDRES = "lottery_activity/set_addres";//提交收获地址
    public static final String LOTTERY_CONFIRM_TAKE = "lottery_activity/confirm_take";//确认收货
    public static final String LOTTERY_RESULT = "lottery_activity/draw";//查看抽奖结果
    public static final String EXPLAIN_TYPE = "invoice_explain/type";//查看可开票的订单类型
    public static final String EXPLAIN_NOREPLY = "invoice_explain/multiple";//查看未开票订单
    public static final String EXPLAIN_REOPENING_ORDER = "invoice_explain/reopening";//重新开票订单详情
    public static final String EXPLAIN_SUPPLEMENT_ORDER = "invoice/order_detail";//补充开票订单详情
    public static final String COUPON_EXCHANGE_NOW = "coupon/exchange_view";//券券中心优惠券
    public static final String COUPON_CENTER_GET = "coupon/get";//券券中心领券模块类型查询 即领券中心列表
    public static final String COUPON_CENTER_EXCHANGE = "coupon/exchange";//券券中心积分类型查询 即积分兑换列表
    /**
     * Lives under member_coupon, not coupon, even though it sits among the coupon-center paths.
     */
    public static final String COUPON_EXCHANGE_COUPON = "member_coupon/exchange";//券券中心兑换
    public static final String COUPON_INSTRUCTIONS = HTTP + "v2.0/" + "member_coupon/instructions";//优惠券使用说明
    public static final String COUPON_LIST = "member_coupon/index";//领券中心优惠券列表
    public static final String COUPON_GET_COUPON = "member_coupon/get";//领券中心领券 领取优惠券
    public static final String SPECIAL_GIFT = "index/coupon_list";//首页优惠券列表
    public static final String INVOICE_DETAIL = "invoice_explain/detail";//发票及发票信息id
    public static final String INVOICE_ANEW = "invoice/anew";//重新开票
    public static final String INVOICE_SUPPLEMENT = "invoice/supplement";//补充开票
    public static final String EDIT_INVOICE = "invoice_explain/editInvoice";//修改开票信息

    /**
     * The caller appends the article id after article_id=.
     */
    public static final String ARTICLE_VIEW_WEB = SERVICE + "html/article_view?article_id=";
//积分相关开始
    public static final String INTEGRAL_HOME = "integral/index";//积分列表
    public static final String INTEGRAL_TASK = "integral/task";//积分任务列表
    public static final String INTEGRAL_EXCHANGE = "integral/conversion";//积分转换
    public static final String INTEGRAL_EXCHANGE_GOOD = "integral/redemption";//积分兑换商品
    /**
     * The same path as INTEGRAL_MONEY_EXCHANGE below. Both names reach one endpoint and must be
     * edited together to stay equal.
     */
    public static final String INTEGRAL_REDEMPTION_MONEY = "integral/redemption_money";//积分换余额
    public static final String INTEGRAL_GOOD_DETAILS = "integral/view";//积分兑换商品详情
    public static final String INTEGRAL_GOOD_LIST = "integral/goods";//积分商品列表
    public static final String INTEGRAL_INSTRUCTIONS = HTTP + "v2.0/" + "integral/help";//积分说明
    public static final String INTEGRAL_EXCHANGE_RECOVERD = "integral/conversion_record";//积分转换记录
    public static final String RECOVERD_DELETE = "integral/conversion_record_delete";//积分兑换商品删除
    public static final String INTEGRAL_CONFIRM_TAKE = "integral/confirm_receipt";//积分确认收货
    public static final String INTEGRAL_ORDER_DETAILS = "integral/conversion_view";//积分订单详情
    /**
     * HTTP + "v2.0/html/" gives the same prefix as SERVICE + "html/". The integral id is appended
     * by the caller.
     */
    public static final String INTEGRAL_WEB = HTTP+"v2.0/html/integral_view?integral_id=";//积分商城界面分享的地址

    public static final String INTEGRAL_MONEY_EXCHANGE = "integral/redemption_money";//积分换现金
    public static final String SIGN_CLASSFY = "integral/classify";//查询签到赚积分首页
    public static final String SIGN_SIGNIN = "integral/sign";//签到赚积分进行签到
    /**
     * A literal URL with its own path rather than an expression on HTTP, so it does not follow
     * changes to HTTP.
     */
    public static final String INTEGRALGAME = "https://mall.example/LotteryDraw/";//积分抽奖活动界面跳转地址
//积分相关结束
    public static final String BUSINESS_LICENSE = "share/license";//营业执照

    //折价商品支付
    public static final String INTEGRAL_PREORDER = "integral/preOrder";//折价商品支付
    //零售订单删除
    public static final String DELETE_ORDER = "order/destroyOrder";//删除订单
    //消息
    public static final String MESSAGE_TYPE = "message/statistics";//消息
    public static final String MESSAGE_LIST= "message/index";//获取消息列表
    /**
     * A camelCase path segment, unlike the snake_case used by most groups. Copy segment spellings
     * exactly as written.
     */
    public static final String PAY_GET_GROUP_ATTACHID= "payInfo/getPayInfo";//根据组id获取用户id
    //搭配模版
    public static final String SHOP_SELF_INTRODUCTION= "assembly/takeList";//搭配模版

    public static final String COLLECT_SHOP = "store/collect_store";//收藏店铺
    public static final String COLLECT_SHOP_DELETE = "store/collect_store_delete";//取消收藏店铺
    public static final String COLLECT_SHOP_LIST = "store/collect_store_list";//店铺收藏列表
    public static final String COLLECT_LIST = "home/article_list";//文章收藏列表
    public static final String COLLECT_DELETE = "home/collect_article_delete";//删除收藏文章
    public static final String HOME_GOOD_RANKING = "home/goods_ranking";//商品排行榜
    public static final String HOME_SHOP_RANKING = "home/store_ranking";//店铺排行榜
    public static final String STORE_HOME_CANCEL_DELETE = "store/view_collect_store_delete";//店铺详情取消/删除
//微信小程序相关开始
    public static final String WECHATE_LOGIN = "applet_my/app_login";//一键登录
    public static final String RELIEVE_BINDING_WECHAT = "applet_my/relieve_binding_wechat";//解除微信绑定
    public static final String BINDING_WECHAT = "applet_my/binding_wechat";//用户微信绑定
    public static final String JUDGE_BINDING_WECHAT = "applet_my/judge_binding_wechat";//查询是否绑定微信
//微信小程序相关结束

    public static final String BANK_CARD_DESTROY = "card/destroy";//银行卡去掉
    public static final String BANK_CARD_CREATE = "card/create";//银行卡添加
    public static final String BANK_CARD_INDEX = "card/index";//银行卡列表

//开票及取消开票
    public static final String GET_RISE_HISTORY = "invoice_explain/getRiseHistory";//历史发票抬头
    //订单修改 添加IP
    public static final String COMMON_ORDER_NUMBER = "common_order/number";//订单修改 添加IP
    //    去线下订单请求头
    public static final String APPLET_MY_INFO = "applet_my/info";//查询用户信息 作用为将线下的nowtoken返回到主页面
    public static final String ORDER_ORDERUNDER_DETAILS = "order/orderUnderLineDetails";//线下订单详情
    public static final String ORDER_ORDERUNDERLINELIST = "order/orderUnderLineList";//线上线下订单列表
    public static final String ORDER_EVALUATE_LIST = "order/orderEvaluateList";//订单评价页面
    public static final String MY_ORDER_DETAILS = "order/orderDetails";//订单详情
    /**
     * A literal full URL. Its prefix matches SERVICE, but it is not built from it, so it and
     * WECHAT_PAY_NOTIFYURL keep their value if HTTP or SERVICE changes.
     */
    public static final String ALIPAY_NOTIFYURL = "https://mall.example/v2.0/ali/notifyurl";//支付宝支付回调
    public static final String NOPAY_CANCEL_ORDER = "order/cancel";//待付款订单的取消
    public static final String REVOKE_REFUND = "order/revokeApply";//撤销退款
    public static final String EDIT_REOPENING_ORDER = "invoice/edit";//重新开票订单编辑
    /**
     * Another order path with a camelCase last segment, like the other order paths around it.
     */
    public static final String AFTER_SLAES = "order/orderAfterSaleList";//线上订单售后列表
    public static final String WECHAT_PAY_NOTIFYURL = "https://mall.example/v2.0/wx/paidNotify";//微信支付
    public static final String GET_GOODS_VIDEO = "goods/get_goods_tv";//商品视频
    /**
     * Part of the share group, alongside WEB_LOGO, VERSION_NUMBER, DISTRIBUTION_SHARE_JUMP,
     * BUSINESS_LICENSE and TEST_TEXT.
     */
    public static final String SHARE_NOTIFY = "share/notify";
    //订单拼团消息
    public static final String GROUPMSGLIST = "order/groupMsgList";
    public static final String TEST_TEXT = "share/test";//测试


    /**
     * A camelCase segment under order, like ORDER_REFUND_MONEY and ORDER_RETURN above.
     */
    public static final String ORDER_RETURN_REFUND = "order/refundAndReturn";//退货退款

    /**
     * The evaluate group uses camelCase only in MY_EVALUATE_LIST, while report is a single word.
     */
    public static final String EVALUATE_REPORT = "evaluate/report";//商品评价举报

    public static final String MY_EVALUATE_LIST = "evaluate/myEvaluateList";//我的评价列表
}
