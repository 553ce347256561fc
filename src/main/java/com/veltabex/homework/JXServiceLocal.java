/*
 * Turns homework question records from a JSONArray into HTML fragments for a WebView, and loads
 * reference answers from a bundled asset. getHomeworkDatails runs the pipeline: praxisTOs converts
 * each JSON object into a Praxis through fastjson and Helper, then ReadAssets renders each Praxis
 * into one HTML string chosen by question type. Every stem and option passes through
 * processMaterial2, which rewrites material references. The generated inline scripts report
 * selections by calling methods on a JavaScript object named worklist on window, so the hosting
 * page is expected to provide it. read supplies raw asset text to getAnswers, which builds
 * HomeworkAnswer objects; all methods are static and share only the CSS constant.
 */
package com.veltabex.homework;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.veltabex.homework.content.FillingBlank;
import com.veltabex.homework.content.Helper;
import com.veltabex.homework.content.Praxis;
import com.veltabex.homework.content.PraxisContentConvertor;
import com.veltabex.homework.content.PraxisTOConvertor;
import com.veltabex.homework.content.Reading;
import com.veltabex.homework.content.Selection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析练习题
 */
public class JXServiceLocal {

    /**
     * Stylesheet appended after each question's script. It forces 10pt normal-weight text in a
     * fixed Chinese font family on stems, options, list items and font tags. It then makes stem
     * text bold and draws radio inputs as 10pt native radios via -webkit-appearance. The
     * !important flags let it override inline styles carried inside the question HTML.
     */
    static final String WEBVIEW_CSS = "<style type='text/css'>.QuestionMain,.QuestionMain span,.QuestionMain span font,.QuestionOption,.QuestionOption span,.QuestionOption span font,li,font{font-size:10pt!important;font-weight: normal!important;font-family: 宋体!important;}.QuestionMain,.QuestionMain span,.QuestionMain span font{font-weight: bold!important;}.QuestionOption input[type='radio']{-webkit-appearance: radio;height:10pt;width:10pt;}</style>";

    /**
     * Converts, then renders, and returns one HTML string per successfully converted question, in
     * input order. Exceptions from rendering, such as a content object of an unexpected class, or
     * a null jsonArray failing in praxisTOs, are printed here. In those cases the method returns
     * null rather than a partial list, so callers must check for null.
     */
    public static List<String> getHomeworkDatails(JSONArray jsonArray) {
        List<String> content = null;
        try {
            List<Praxis> praxisTOs = praxisTOs(jsonArray);
            content = ReadAssets(praxisTOs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * 读取Asset目录下文件
     */
    public static String read(Context context, String fileName) {
        List<String> bufferContent = new ArrayList<String>();
        InputStream inputStream = null;
        StringBuffer buffer = new StringBuffer();
        BufferedReader bufferReader = null;

        try {
            // Opens the named file from the app's assets. A missing file throws IOException, which
            // the catch below turns into an empty result.
            inputStream = context.getAssets().open(fileName);
            // Without an explicit charset, InputStreamReader uses the platform default, which is
            // UTF-8 on Android.
            bufferReader = new BufferedReader(new InputStreamReader(inputStream));
            buffer = new StringBuffer();
            String str;
            // readLine strips line terminators and nothing is re-inserted, so lines are joined
            // directly: "a" then "b" becomes "ab".
            while ((str = bufferReader.readLine()) != null) {
                buffer.append(str);
            }
        } catch (Exception e) {
            // A read error is only printed, and whatever text was read before it is still
            // returned.
            e.printStackTrace();
        } finally {
            // Both closes run in finally so the asset handle is released even when reading fails.
            // Each is null-checked because open or reader creation may never have happened.
            try {
                if (bufferReader != null) bufferReader.close();
                if (inputStream != null) inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Never returns null; an asset that cannot be opened yields an empty string.
        return buffer.toString();
    }

    /**
     * 将题解析成PraxisTO对象
     */
    public static List<Praxis> praxisTOs(JSONArray jsonArray) {
        // Elements that fail are skipped, so the result can be shorter than the array, and its
        // positions need not match positions in jsonArray.
        List<Praxis> praxisTOs = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                Class<Praxis> praxisClass = null;
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // fastjson binds the whole record to PraxisTOConvertor by field names. CPraxisCont
                // arrives as a nested JSON string, so it is parsed on its own next and stored back
                // over the bound value.
                PraxisTOConvertor praxisTOConvertor = JSON.parseObject(
                        jsonObject.toString(), PraxisTOConvertor.class);
                PraxisContentConvertor praxisContentConvertor = JSON
                        .parseObject(jsonObject.getString("CPraxisCont"),
                                PraxisContentConvertor.class);
                praxisTOConvertor.setCPraxisCont(praxisContentConvertor);
                // NPraxisTypeID picks the concrete Praxis subclass through Helper. A missing or
                // non-integer value throws JSONException, which drops only this record.
                int typeId = jsonObject.getInt("NPraxisTypeID");
                praxisClass = Helper.getPraxisClass(typeId);
                Praxis praxisTO = praxisTOConvertor.convertToPraxisTO(praxisClass);
                praxisTOs.add(praxisTO);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return praxisTOs;
    }

    /**
     * Builds answers from the fixed asset T550174720_A.json, read as a JSON object whose member
     * values are answer objects. The keys themselves are not kept in the result.
     */
    public static ArrayList<HomeworkAnswer> getAnswers(Context context) {
        ArrayList<HomeworkAnswer> answers = new ArrayList<HomeworkAnswer>();
        JSONObject jsonObject;
        try {
            // read returns an empty string when the asset is missing, and new JSONObject("")
            // throws JSONException, so a missing file gives an empty list.
            jsonObject = new JSONObject(
                    read(context, "T550174720_A.json"));
            Iterator it = jsonObject.keys();
            while (it.hasNext()) {
                String key = (String) it.next();
                // Empty keys are skipped, and values that are not objects (strings, numbers,
                // arrays) are ignored. Only nested objects become HomeworkAnswer entries.
                if (!TextUtils.isEmpty(key)) {
                    Object object = jsonObject.get(key);
                    if (object instanceof JSONObject) {
                        HomeworkAnswer answer = JSON.parseObject(
                                object.toString(), HomeworkAnswer.class);
                        answers.add(answer);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return answers;
    }

    /**
     * Renders each Praxis as a self-contained fragment: an inline script, the shared stylesheet,
     * the stem, then inputs that fit the question type. Output stays one-to-one with input order.
     * A type value outside 1–8 yields an empty string instead of being dropped. Each branch casts
     * the content object to the class it expects, so a mismatch throws ClassCastException out of
     * this method.
     */
    public static List<String> ReadAssets(List<Praxis> assets) throws Exception {
        List<String> innerContent = new ArrayList<>();
        for (int i = 0; i < assets.size(); i++) {
            // A fresh buffer per question, so each list element holds exactly one question's
            // markup.
            StringBuffer buffer = new StringBuffer();
            Praxis praxis = assets.get(i);
            // The integer from Helper.getPraxisType picks the branch; values outside 1–8 match no
            // case.
            switch (Helper.getPraxisType(praxis.getNPraxisTypeID())) {
                case 1: // 单选题
                    // The script's name lookup must match the radio names written below, nPraxisID
                    // + "_0". The Java loop index i is baked into the call, so JavaScript reports
                    // this question's position in the list, not its own loop counter. For example,
                    // choosing the third option of the question at index 2 calls contactlist(2,
                    // "3;").
                    buffer.append("<script type='text/javascript'>"
                            + "function singlecheck(){" + "var radio = document.getElementsByName('"
                            + praxis.nPraxisID + "_0');" + "var radioLength = radio.length;"
                            + "for(var i = 0;i < radioLength;i++){"
                            + "if(radio[i].checked){ "
                            + "var radioValue = radio[i].value+';';"
                            + "window.worklist.contactlist(" + i
                            + ",radioValue);" + "}" + "}" + "}" + "</script>");
                    buffer.append(WEBVIEW_CSS);
                    // The stem sits in a QuestionMain div so the stylesheet renders it bold.
                    // Material references in it are rewritten by processMaterial2 first.
                    buffer.append("<div class='QuestionMain'>"
                            + processMaterial2(null,
                            praxis.cPraxisCont.getPraxisMain(), praxis)
                            + "</div>\r\n");
                    // ol type A labels options A, B, C, while each input's value stays the 1-based
                    // number n. So choosing B sends "2;".
                    buffer.append("<ol type='A'>\r\n");
                    // Options are fetched with the same 1-based n that becomes the input value, up
                    // to findOptionSum inclusive.
                    for (int n = 1; n <= ((Selection) praxis.cPraxisCont)
                            .findOptionSum(); n++) {
                        buffer.append("<li class='QuestionOption'><input type='radio' name='"
                                + praxis.nPraxisID
                                + "_0' "
                                + "value='"
                                + n
                                + "' num='0' Qid='"
                                + praxis.nPraxisID
                                + "' class='objText' onclick='singlecheck(this.value)'>"
                                + "<SPAN>"
                                + processMaterial2(
                                null,
                                Helper.parseString(((Selection) praxis.cPraxisCont)
                                        .findOption(n)), praxis) + "</SPAN>"
                                + "</li>\r\n");
                    }
                    buffer.append("</ol>\r\n");
                    break;
                case 2: // 多选题
                    // Checkboxes share the name nPraxisID + "_0," with a trailing comma, and the
                    // script looks up that exact name. It concatenates every checked value, so
                    // ticking A and C sends contactlist(i, "1;3;"). Because the call sits after
                    // the loop, unticking everything still reports an empty string.
                    buffer.append("<script type='text/javascript'>"
                            + "function multicheck(){"
                            + "var radio = document.getElementsByName('"
                            + praxis.nPraxisID + "_0,');"
                            + "var radioLength = radio.length;"
                            + "var radioValue='';"
                            + "for(var i = 0;i < radioLength;i++){"
                            + "if(radio[i].checked == true){" + " "
                            + " radioValue += radio[i].value+';';" + "}"
                            + "}" + "window.worklist.contactlist(" + i
                            + ",radioValue);" + "}" + "</script>");
                    buffer.append(WEBVIEW_CSS);
                    buffer.append("<div class='QuestionMain'>"
                            + processMaterial2(null,
                            praxis.cPraxisCont.getPraxisMain(), praxis)
                            + "</div>\r\n");
                    buffer.append("<ol type='A'>\r\n");
                    for (int n = 1; n <= ((Selection) praxis.cPraxisCont)
                            .findOptionSum(); n++) {
                        // The onclick passes nothing because multicheck rescans all boxes of the
                        // group on every click.
                        buffer.append("<li class='QuestionOption'><input type='checkbox' name='"
                                + praxis.nPraxisID
                                + "_0,'"
                                + "num='0' Qid='"
                                + praxis.nPraxisID
                                + "' value='"
                                + n
                                + "' class='objText' onclick='multicheck()'>"
                                + processMaterial2(
                                null,
                                Helper.parseString(((Selection) praxis.cPraxisCont)
                                        .findOption(n)), praxis) + "</li>\r\n");
                    }
                    buffer.append("</ol>\r\n");
                    break;
                case 3: // 判断题
                    // Same reporting protocol as single choice, under its own function name
                    // judgecheck. The two answers come from the content's option list like any
                    // selection question; they are not fixed here.
                    buffer.append("<script type='text/javascript'>"
                            + "function judgecheck(){"
                            + "var radio = document.getElementsByName('"
                            + praxis.nPraxisID + "_0');"
                            + "var radioLength = radio.length;"
                            + "for(var i = 0;i < radioLength;i++){"
                            + "if(radio[i].checked){ "
                            + "var radioValue = radio[i].value+';'; "
                            + "window.worklist.contactlist(" + i
                            + ",radioValue);" + "}" + "}" + "}"
                            + "</script>");
                    buffer.append(WEBVIEW_CSS);
                    buffer.append("<div class='QuestionMain'>"
                            + processMaterial2(null,
                            praxis.cPraxisCont.getPraxisMain(), praxis)
                            + "</div>\r\n");
                    buffer.append("<ol type='A'>\r\n");
                    for (int n = 1; n <= ((Selection) praxis.cPraxisCont)
                            .findOptionSum(); n++) {
                        buffer.append("<li class='QuestionOption'><input type='radio' name='"
                                + praxis.nPraxisID
                                + "_0' num='0' Qid='"
                                + praxis.nPraxisID
                                + "' value='"
                                + n
                                + "' class='objText' onclick='judgecheck(this.value)'>"
                                + "<SPAN>"
                                + processMaterial2(
                                null,
                                Helper.parseString(((Selection) praxis.cPraxisCont)
                                        .findOption(n)), praxis) + "</SPAN>"
                                + "</li>\r\n");
                    }
                    buffer.append("</ol>\r\n");
                    break;
                case 4:// 阅读理解
                    System.out.println("阅读理解题");
                    // Each sub-question gets its own radio group named nPraxisID + "_" + x, where
                    // x is the 0-based sub-question index. The script uses x to find that group
                    // and passes it to contactlist3 together with the question's list index, the
                    // value and the third argument.
                    buffer.append("<script type='text/javascript'>"
                            + "function singlecheck(value,x,sum){"
                            + "var radio = document.getElementsByName('"
                            + praxis.nPraxisID + "_'+x);"
                            + "var radioLength = radio.length;"
                            + "for(var i = 0;i < radioLength;i++){"
                            + "if(radio[i].checked){ "
                            + "var radioValue = radio[i].value+';';"
                            + "window.worklist.contactlist3(" + i
                            + ",x,radioValue,sum);" + "}" + "}" + "}"
                            + "</script>");
                    buffer.append(WEBVIEW_CSS);
                    buffer.append("<div class='QuestionMain'>"
                            + processMaterial2(null,
                            praxis.cPraxisCont.getPraxisMain(), praxis)
                            + "</div>");
                    // The outer ol type 1 numbers sub-questions 1, 2, 3, and each holds an inner
                    // A, B, C option list.
                    buffer.append("<ol type='1'>");
                    for (int i1 = 1; i1 <= ((Reading) praxis.cPraxisCont)
                            .getSubPraxisSum(); i1++) {
                        Selection subPraxis = ((Reading) praxis.cPraxisCont)
                                .getSubPraxis(i1);
                        // The sub-question stem div is emitted empty; only each sub-question's
                        // options carry content.
                        buffer.append("<li><div class='QuestionMain'></div>");
                        buffer.append("<ol type='A'>");
                        for (int i2 = 1; i2 <= subPraxis.findOptionSum(); i2++) {
                            // Worked example for nPraxisID 77: the second sub-question (i1 = 2)
                            // names its radios 77_1, sets num 1, and calls
                            // singlecheck(this.value,1,2). Choosing its first option then reports
                            // contactlist3(i, 1, "1;", 2).
                            buffer.append("<li class='QuestionOption' ><input type='radio' name='"
                                    + praxis.nPraxisID
                                    + "_"
                                    + (i1 - 1)
                                    + "' "
                                    + "value='"
                                    + i2
                                    + "' "
                                    + "num='"
                                    + (i1 - 1)
                                    + "' Qid='"
                                    + praxis.nPraxisID
                                    + "' "
                                    + "onclick='singlecheck(this.value,"
                                    + (i1 - 1)
                                    + ","
                                    + i1
                                    + ")' class='objText' >"
                                    + processMaterial2(null,
                                    Helper.parseString(subPraxis
                                            .findOption(i2)), praxis)
                                    + "</li>");
                        }
                        buffer.append("</ol>");
                        buffer.append("</li>");
                    }
                    buffer.append("</ol>");
                    break;
                case 5: // 填空题
                    System.out.println("填空题");
                    // Same script as single choice; the blank inputs rendered below carry no
                    // onclick handler.
                    buffer.append("<script type='text/javascript'>"
                            + "function singlecheck(){"
                            + "var radio = document.getElementsByName('"
                            + praxis.nPraxisID + "_0');"
                            + "var radioLength = radio.length;"
                            + "for(var i = 0;i < radioLength;i++){"
                            + "if(radio[i].checked){ "
                            + "var radioValue = radio[i].value+';';"
                            + "window.worklist.contactlist(" + i
                            + ",radioValue);" + "}" + "}" + "}"
                            + "</script>");
                    buffer.append(WEBVIEW_CSS);
                    // Opens an li that is closed after the table at the end of this case.
                    buffer.append("<li><div class='QuestionMain'>"
                            + processMaterial2(null,
                            praxis.cPraxisCont.getPraxisMain(), praxis)
                            + "</div>");
                    // Two hidden fields, named inFillpraxis_1_ and inFillpraxis_2_ followed by the
                    // question id, are emitted once before the table.
                    buffer.append("\t\t<br /><input type='hidden' name='inFillpraxis_1_"
                            + praxis.nPraxisID
                            + "' value='' /><input type='hidden' name='inFillpraxis_2_"
                            + praxis.nPraxisID
                            + "' value='' />\n"
                            + "<table>\n<tbody>");
                    // One table row per blank, numbered from 1. Every blank's text input shares
                    // the name nPraxisID + "_0" and is told apart by num, so the third blank of
                    // question 77 has num='3'. Each row also appends another hidden
                    // inFillpraxis_1_ field.
                    for (int i1 = 1; i1 <= ((FillingBlank) praxis.cPraxisCont)
                            .getBlankSum(); i1++) {
                        buffer.append("<tr>"
                                + "\n           <td>空"
                                + i1
                                + ".</td>\n"
                                + "  <td>\n"
                                + "              <div id='5_1_"
                                + praxis.nPraxisID
                                + "' class='editArea' onfocus='editObj=this' contenteditable='true' align='left' style='height:100;max-width:100%;;'>\n"
                                + "              <input class='subText' name='"
                                + praxis.nPraxisID
                                + "_0' qid='"
                                + praxis.nPraxisID
                                + "' num='"
                                + i1
                                + "' style='height:100;max-width:100%;;' />\n"
                                + "           </div>"
                                + "           </td>\n"
                                + "       </tr>\n" + "       <input type='hidden' name='inFillpraxis_1_"
                                + praxis.nPraxisID + "' value='' />");
                    }
                    buffer.append("</tbody>\n" + "</table>" + "</li>");
                    break;
                case 6: // 问答题
                    System.out.println("问答题");
                    // The stem goes into a one-cell table. An editable area follows, holding a
                    // textarea named nPraxisID + "_0" and a hidden essaypraxis_ field.
                    buffer.append("<script type='text/javascript'>"
                            + "function singlecheck(){"
                            + "var radio = document.getElementsByName('"
                            + praxis.nPraxisID + "_0');"
                            + "var radioLength = radio.length;"
                            + "for(var i = 0;i < radioLength;i++){"
                            + "if(radio[i].checked){ "
                            + "var radioValue = radio[i].value+';';"
                            + "window.worklist.contactlist(" + i
                            + ",radioValue);" + "}" + "}" + "}"
                            + "</script>");
                    buffer.append(WEBVIEW_CSS);
                    buffer.append("<li><div class='QuestionMain'>\n"
                            + "         <table>\n"
                            + "          <tbody>\n"
                            + "           <tr>\n"
                            + "            <td>"
                            + processMaterial2(null,
                            praxis.cPraxisCont.getPraxisMain(), praxis)
                            + "           </tr>\n"
                            + "          </tbody>\n"
                            + "         </table>\n"
                            + "        </div> <br />");
                    // The editable div's id is a literal, not built from the question id, so every
                    // fragment of this type carries the same id.
                    buffer.append("<div id='6_72944' class='editArea' onfocus='editObj=this' contenteditable='true' align='left' style='height:180;max-width:100%;'>\n"
                            + "         <textarea class='subText' name='"
                            + praxis.nPraxisID
                            + "_0' "
                            + "Qid='"
                            + praxis.nPraxisID
                            + "' num='0' style='height:180;max-width:100%;;'></textarea> \n"
                            + "  </div><br /><input type='hidden' name='essaypraxis_"
                            + praxis.nPraxisID + "' value='' />");
                    buffer.append("</li>");
                    break;
                case 7: // 句子辩错
                    System.out.println("句子辩错");
                    // Rendered like single choice: radios named nPraxisID + "_0", valued 1 to n,
                    // reporting through contactlist with the list index.
                    buffer.append("<script type='text/javascript'>"
                            + "function singlecheck(){"
                            + "var radio = document.getElementsByName('"
                            + praxis.nPraxisID + "_0');"
                            + "var radioLength = radio.length;"
                            + "for(var i = 0;i < radioLength;i++){"
                            + "if(radio[i].checked){ "
                            + "var radioValue = radio[i].value+';';"
                            + "window.worklist.contactlist(" + i
                            + ",radioValue);" + "}" + "}" + "}"
                            + "</script>");
                    buffer.append(WEBVIEW_CSS);
                    buffer.append("<li><div class='QuestionMain'>"
                            + processMaterial2(null,
                            praxis.cPraxisCont.getPraxisMain(), praxis)
                            + "</div>");
                    buffer.append(" <ol type='A'>\r\n ");
                    for (int n = 1; n <= ((Selection) praxis.cPraxisCont)
                            .findOptionSum(); n++) {

                        buffer.append(" <li class='QuestionOption'><input type='radio' name='"
                                + praxis.nPraxisID
                                + "_0' "
                                + "Qid='"
                                + praxis.nPraxisID
                                + "' "
                                + "num='0' "
                                + "value='"
                                + n
                                + "' class='objText' onclick='singlecheck(this.value)'>"
                                + "<SPAN>"
                                + processMaterial2(
                                null,
                                Helper.parseString(((Selection) praxis.cPraxisCont)
                                        .findOption(n)), praxis) + "</SPAN>"
                                + "</li>\r\n");
                    }
                    buffer.append("</ol>\r\n");
                    break;
                case 8: // 完形填空
                    System.out.println("完形填空");
                    // Same structure and contactlist3 protocol as reading comprehension. The
                    // passage sits inside an li, and each numbered sub-question holds its own A,
                    // B, C radio group named nPraxisID + "_" + x.
                    buffer.append("<script type='text/javascript'>"
                            + "function singlecheck(value,x,sum){"
                            + "var radio = document.getElementsByName('"
                            + praxis.nPraxisID + "_'+x);"
                            + "var radioLength = radio.length;"
                            + "for(var i = 0;i < radioLength;i++){"
                            + "if(radio[i].checked){ "
                            + "var radioValue = radio[i].value+';';"
                            + "window.worklist.contactlist3(" + i
                            + ",x,radioValue,sum);" + "}" + "}" + "}"
                            + "</script>");
                    buffer.append(WEBVIEW_CSS);
                    buffer.append("<li>\n");
                    buffer.append("<div class='QuestionMain'>"
                            + processMaterial2(null,
                            praxis.cPraxisCont.getPraxisMain(), praxis)
                            + "</div>");
                    buffer.append("<ol type='1'>\n");
                    for (int i1 = 1; i1 <= ((Reading) praxis.cPraxisCont)
                            .getSubPraxisSum(); i1++) {
                        Selection subPraxis = ((Reading) praxis.cPraxisCont)
                                .getSubPraxis(i1);
                        buffer.append("<li><div class='QuestionMain'></div>");
                        buffer.append("<ol type='A'>");
                        for (int i2 = 1; i2 <= subPraxis.findOptionSum(); i2++) {
                            buffer.append("<li class='QuestionOption' ><input type='radio' name='"
                                    + praxis.nPraxisID
                                    + "_"
                                    + (i1 - 1)
                                    + "' "
                                    + "value='"
                                    + i2
                                    + "'"
                                    + "num='"
                                    + (i1 - 1)
                                    + "'"
                                    + "Qid='"
                                    + praxis.nPraxisID
                                    + "' "
                                    + "onclick='singlecheck(this.value,"
                                    + (i1 - 1)
                                    + ","
                                    + i1
                                    + ")' class='objText' >"
                                    + processMaterial2(null,
                                    Helper.parseString(subPraxis
                                            .findOption(i2)), praxis)
                                    + "</li>");
                        }
                        buffer.append("</ol>");
                        buffer.append("</li>");
                    }
                    buffer.append("</ol>");
                    break;
            }
            // Every question adds an entry, even an empty one, which keeps output indices aligned
            // with the input list.
            innerContent.add(buffer.toString());
            // Each fragment is also written to logcat under the tag content and to standard
            // output.
            Log.d("content", buffer.toString());
            System.out.print(buffer.toString());
        }
        return innerContent;
    }

    /**
     * Rewrites material references in question HTML. Each "nMaterialID" that has an '&' within 24
     * characters after it, and starts at offset 31 or later, marks a reference. The text from 30
     * characters before the match up to the next '>' after the '&' is replaced by a quoted
     * imageQuestionPath + "material/". Returns the rewritten HTML, or "" for null input.
     */
    public static String processMaterial2(String imageQuestionPath,
                                          String html, Praxis praxis) {
        // Null becomes "" so callers can concatenate the result without checks.
        if (html == null)
            html = "";
        int index_a = 0;
        int index_b = 0;
        int gt = 0;
        // sb and html are kept identical after each replacement, so offsets found in html are
        // valid for sb.
        StringBuffer sb = new StringBuffer(html);
        index_a = html.indexOf("nMaterialID");
        // The > 0 test means a match at offset 0 ends the loop, just like a miss (-1).
        while (index_a > 0) {
            index_b = html.indexOf('&', index_a);
            // index_a >= 31 keeps the start offset index_a - 30 at 1 or more, so charAt(start - 1)
            // below stays in range.
            if (index_b >= 0 && index_b < index_a + 24 && index_a >= 31) {
                // The two subtractions move 30 characters back from the match: with nMaterialID at
                // 40 and '&' at 50, the replacement starts at 10.
                index_a = index_a - 6;
                // gt is searched from the '&', before index_a is moved. With '>' at 62, characters
                // 10 to 61 are replaced and the '>' itself is kept.
                gt = html.indexOf('>', index_b);
                index_a = index_a - 24;
                // If a quote already precedes the start, only a closing quote is added, so the
                // attribute stays quoted exactly once.
                if (html.charAt(index_a - 1) != '"') {
                    // With path p and no preceding quote, the span becomes "pmaterial/" with both
                    // quotes, ending just before the kept '>'.
                    sb.replace(index_a, gt, "\"" + imageQuestionPath
                            + "material/" + "\"");
                } else {
                    sb.replace(index_a, gt, imageQuestionPath + "material/"
                            + "\"");
                }
                html = sb.toString();
                // The search for the next match resumes at offset gt in the rewritten text.
                index_a = html.indexOf("nMaterialID", gt);
            } else {
                // no '&' close enough after this occurrence, move on to the next one
                index_a = html.indexOf("nMaterialID", index_a + 1);
            }
        }

        // The HTML is returned unchanged when no match qualifies.
        return html;
    }
}
