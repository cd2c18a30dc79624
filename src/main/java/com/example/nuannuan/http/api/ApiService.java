package com.example.nuannuan.http.api;

import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.model.home.HomeMenstrualBean;
import com.example.nuannuan.model.home.MenstrualBean;
import com.example.nuannuan.model.home.WeatherBean;
import com.example.nuannuan.model.knowledge.IsShowCommentBean;
import com.example.nuannuan.model.knowledge.KnowledgeDetailsBean;
import com.example.nuannuan.model.knowledge.KnowledgeListBean;
import com.example.nuannuan.model.knowledge.ReportListBean;
import com.example.nuannuan.model.login.GuidanceBean;
import com.example.nuannuan.model.login.LoginBean;
import com.example.nuannuan.model.mine.AvatarChangeBean;
import com.example.nuannuan.model.mine.BmiListBean;
import com.example.nuannuan.model.mine.LikeListBean;
import com.example.nuannuan.model.mine.SportListBean;
import com.example.nuannuan.model.mine.StepRankingBean;
import com.example.nuannuan.model.mine.UserInfoBean;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 请求接口
 */
public interface ApiService {

    // 发送验证码
    @GET("/smsBao/send")
    Flowable<ResultEntity> sendSms(@QueryMap() HashMap<String, Object> request);

    // 注册
    @POST("/app/users/register")
    Flowable<ResultEntity> register(@Body() HashMap<String, Object> request);

    // 密码登录
    @POST("/app/users/loginByThePassword")
    Flowable<ResultEntity<LoginBean>> pwdLogin(@Body() HashMap<String, Object> request);

    // 短信验证码登录
    @POST("/app/users/loginByTheCode")
    Flowable<ResultEntity<LoginBean>> codeLogin(@Body() HashMap<String, Object> request);

    // 忘记密码修改密码
    @POST("/app/users/forgetThePassword")
    Flowable<ResultEntity> forgetPwd(@Body() HashMap<String, Object> request);

    // 微信用code登录
    @GET("/app/wx/login")
    Flowable<ResultEntity<LoginBean>> wxLogin(@QueryMap() HashMap<String, Object> request);

    // 绑定微信
    @POST("/app/wx/bindWechat")
    Flowable<ResultEntity<UserInfoBean>> bindWx(@Body() HashMap<String, Object> request);

    // 启动页数据
    @GET("/bootPage/getBootPage")
    Flowable<ResultEntity<List<GuidanceBean>>> getBootPage();
    // 首页数据
    @POST("/api/machine/index")
    Flowable<ResultEntity> getHomeData();

    // 上传当前步数
    @POST("/app/sportRecords/insert")
    Flowable<ResultEntity> insertSportRecords(@Body() HashMap<String, Object> request);
    // 获取我的运动记录
    @POST("/app/sportRecords/mySportRecords")
    Flowable<ResultEntity<SportListBean>> mySportRecords(@Body() HashMap<String, Object> request);
    // 计算身体指标
    @POST("/app/bmi/calculateBmi")
    Flowable<ResultEntity> calculateBmi(@Body() HashMap<String, Object> request);

    // 通过类型查询bmi
    @POST("/app/bmi/selectBmiByType")
    Flowable<ResultEntity<List<BmiListBean>>> selectBmiByType(@Body() HashMap<String, Object> request);

    // 查询我的bmi
    @POST("/app/bmi/selectMyBmi")
    Flowable<ResultEntity<String>> selectMyBmi();
    // 最新计算结果
    @POST("/app/bmi/findTheMostRecentCalculation")
    Flowable<ResultEntity<BmiListBean>> findTheMostRecentCalculation();
    // 我的点赞
    @POST("/app/sportRecords/myLiked")
    Flowable<ResultEntity<LikeListBean>> getMyLikedList(@Body() HashMap<String, Object> request);

    // 指定月份的经期日期
    @GET("/app/myperiod/getTheMenstruationDate")
    Flowable<ResultEntity<HomeMenstrualBean>> getTheMenstruationDate(@Query("date") String date);

    // 经期日历查询我的经期信息
    @GET("/app/myperiod/showMyPeriodInfo")
    Flowable<ResultEntity<MenstrualBean>> getMyPeriodInfo();

    // 经期日历计算下次经期日期
    @GET("/app/myperiod/calculateTheDateOfYourNextMenstruation")
    Flowable<ResultEntity<String>> getMyNextPeriod(@Query("latestDate") String latestDate,
                                              @Query("menstrualCycle") String menstrualCycle);

    // 经期日历设置经期信息
    @POST("/app/myperiod/edit")
    Flowable<ResultEntity> setMyPeriodInfo(@Body() HashMap<String, Object> request);

    // 修改用户头像
    @Multipart
    @POST("/app/users/changeTheAvatar")
    Flowable<ResultEntity<AvatarChangeBean>> changeAvatar(@Part MultipartBody.Part file);

    // 修改用户信息
    @POST("/app/users/updateUserInfo")
    Flowable<ResultEntity<UserInfoBean.UserInfoDTO>> changeUserinfo(@Body() HashMap<String, Object> request);

    // 获取用户信息
    @POST("/app/users/userInfo")
    Flowable<ResultEntity<UserInfoBean>> getUserInfo();

    // 注销账号
    @GET("/app/users/logoutOfYourAccount")
    Flowable<ResultEntity> deleteUser();

    // 天气数据
    @GET("/weather/getWeather")
    Flowable<ResultEntity<WeatherBean>> getWeatherData(@QueryMap() HashMap<String, Object> request);

    // 我的运动记录里面的步数排行rank
    @POST("/app/sportRecords/stepRanking")
    Flowable<ResultEntity<StepRankingBean>> getStepRanking(@Body() HashMap<String, Object> request);

    // 点赞排行榜上取消点赞
    @POST("/app/likeLeaderboard/unLikeIt")
    Flowable<ResultEntity> unLikeLeaderboard(@Body() HashMap<String, Object> request);

    // 点赞排行榜上点赞
    @POST("/app/likeLeaderboard/likeIt")
    Flowable<ResultEntity> likeLeaderboard(@Body() HashMap<String, Object> request);

    // 知识库列表
    @POST("/app/knowledge/list")
    Flowable<ResultEntity<KnowledgeListBean>> getKnowledgeList(@Body() HashMap<String, Object> request);

    // 我的收藏
    @POST("/app/knowledge/myCollect")
    Flowable<ResultEntity<List<KnowledgeListBean.ListDTO>>> getKnowledgeCollectList(@Body() HashMap<String, Object> request);

    // 知识库详情页
    @POST("/app/knowledge/checkDetails")
    Flowable<ResultEntity<KnowledgeDetailsBean>> getKnowledgeDetails(@Body() HashMap<String, Object> request);

    // 点赞或取消点赞
    @POST("/app/knowledge/likeIt")
    Flowable<ResultEntity> knowledgeLikeIt(@Body() HashMap<String, Object> request);

    // 收藏或取消收藏
    @POST("/app/knowledge/collectIt")
    Flowable<ResultEntity> knowledgeCollectIt(@Body() HashMap<String, Object> request);

    // 评论
    @POST("/app/comment/add")
    Flowable<ResultEntity> knowledgeCommentAdd(@Body() HashMap<String, Object> request);

    // 是否显示评论
    @GET("/app/knowledge/isShow")
    Flowable<ResultEntity<IsShowCommentBean>> isShowComment();

    // 添加报告
    @POST("/app/reports/add")
    Flowable<ResultEntity> addReport(@Body() HashMap<String, Object> request);

    // 报告类型列表
    @GET("/app/typesofreports/list")
    Flowable<ResultEntity<List<ReportListBean>>> getReportTypeList();


    // 天气背景
    @POST("/app/weather/list")
    Flowable<ResultEntity> getWeatherBg(@Body() HashMap<String, Object> request);

}
