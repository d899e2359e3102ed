// Stand-in for the app maker's riddle library com.stark.riddle.lib (not served by any registry):
// a small sample of traditional folk entries as "des|key" lines.
package com.stark.riddle.lib.model.db;

final class RiddleSamples {
    static final String[] SAYINGS = {
            "泥菩萨过江|自身难保", "竹篮打水|一场空", "外甥打灯笼|照旧（舅）", "哑巴吃黄连|有苦说不出",
            "猪八戒照镜子|里外不是人", "黄鼠狼给鸡拜年|没安好心", "芝麻开花|节节高", "肉包子打狗|有去无回",
            "八仙过海|各显神通", "丈二和尚|摸不着头脑"};
    /** des = the twister, key = its title. */
    static final String[] TONGUE_TWISTERS = {
            "吃葡萄不吐葡萄皮，不吃葡萄倒吐葡萄皮。|吃葡萄",
            "四是四，十是十，十四是十四，四十是四十。|四和十",
            "八百标兵奔北坡，炮兵并排北边跑。炮兵怕把标兵碰，标兵怕碰炮兵炮。|八百标兵",
            "红凤凰，粉凤凰，红粉凤凰花凤凰。|红凤凰",
            "扁担长，板凳宽，扁担没有板凳宽，板凳没有扁担长。|扁担和板凳"};
    static final String[] BRAIN_TEASERS = {
            "什么东西越洗越脏？|水", "什么书在书店里买不到？|秘书", "什么路最窄？|冤家路窄",
            "什么人一年只工作一天？|圣诞老人", "什么蛋不能吃？|笨蛋", "什么门永远关不上？|球门",
            "小明的爸爸有三个儿子，老大叫大毛，老二叫二毛，老三叫什么？|小明", "哪种动物最容易被贴在墙上？|海豹（海报）"};
    static final String[] RIDDLES = {
            "麻屋子，红帐子，里面住着个白胖子。（打一食物）|花生",
            "兄弟七八个，围着柱子坐，大家一分手，衣服就扯破。（打一蔬菜）|大蒜",
            "红口袋，绿口袋，有人怕，有人爱。（打一蔬菜）|辣椒",
            "千条线，万条线，掉到水里看不见。（打一自然现象）|雨",
            "有时落在山腰，有时挂在树梢，有时像个圆盘，有时像把镰刀。（打一天体）|月亮",
            "身穿绿衣裳，肚里水汪汪，生的子儿多，个个黑脸膛。（打一水果）|西瓜",
            "头戴红帽子，身穿白袍子，走起路来摆架子。（打一动物）|鹅",
            "一物生来三百多件衣，每天脱一件，年底剩张皮。（打一物）|日历"};

    private RiddleSamples() {
    }
}
