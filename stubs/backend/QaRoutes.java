/*
 * Part of the stand-in backend (see ShopBackend): Q&A and content (jobs 49-55): questions, answers, articles, videos.
 * Data: stubs/backend/qa-data.json. Answers, questions, likes and tag subscriptions that a member writes are kept
 * in that data for the backend's lifetime, under the member's id.
 */
package backend;

import static backend.ShopBackend.intOr;
import static backend.ShopBackend.link;
import static backend.ShopBackend.map;
import static backend.ShopBackend.maps;
import static backend.ShopBackend.single;
import static backend.ShopBackend.whole;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class QaRoutes implements Routes {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneOffset.UTC);
    private static final int QUESTIONS_PER_PAGE = 10;

    private final ShopBackend shop;

    QaRoutes(ShopBackend shop) {
        this.shop = shop;
    }

    private Map<String, Object> data() {
        return shop.partData("qa-data");
    }

    @Override
    public Object route(Request r) {
        if (r.path.startsWith("v1/blog/")) {
            return blog(r);
        }
        if (!r.path.startsWith("v2/qa/")) {
            return null;
        }
        if (r.is("GET", "v2/qa/categories")) {
            return categories();
        } else if (r.is("GET", "v2/qa/blog-categories")) {
            return blogCategories(r.account);
        } else if (r.is("GET", "v2/qa/popular-keywords")) {
            return data().get("popular_keywords");
        } else if (r.is("GET", "v2/qa/post-options")) {
            return postOptions();
        } else if (r.is("GET", "v2/qa/questions") || r.is("GET", "v2/qa/questions/search")) {
            return questions(r.query, r.path.endsWith("/search") ? r.query.get("keyword") : null);
        } else if (r.is("POST", "v2/qa/questions")) {
            return map("question_id", writeQuestion(null, r.signedIn(), r.json()));
        } else if (r.is("PUT", "v2/qa/questions/*")) {
            Map<String, Object> question = ownQuestion(r);
            return map("question_id", writeQuestion(question, r.signedIn(), r.json()));
        } else if (r.is("DELETE", "v2/qa/questions/*")) {
            Map<String, Object> question = ownQuestion(r);
            maps(data().get("questions")).remove(question);
            maps(data().get("answers")).removeIf(a -> question.get("id").equals(a.get("question")));
            return new LinkedHashMap<>();
        } else if (r.is("GET", "v2/qa/questions/*")) {
            return single(detail(question(r.segment(3)), r.account));
        } else if (r.is("GET", "v2/qa/questions/*/sections")) {
            return single(sections(question(r.segment(3))));
        } else if (r.is("GET", "v2/qa/questions/*/answers")) {
            return answers(question(r.segment(3)), r.query, r.account);
        } else if (r.is("POST", "v2/qa/questions/*/answers")) {
            return single(answer(postAnswer(question(r.segment(3)), r), r.account));
        } else if (r.is("PUT", "v2/qa/questions/*/answers/*")) {
            Map<String, Object> answer = ownAnswer(r);
            String content = r.multipart().get("content");
            requireText(content, "content");
            answer.put("content", content);
            answer.put("updated_at", now());
            return single(answer(answer, r.account));
        } else if (r.is("DELETE", "v2/qa/questions/*/answers/*")) {
            maps(data().get("answers")).remove(ownAnswer(r));
            return new LinkedHashMap<>();
        } else if (r.is("POST", "v2/qa/questions/*/like") || r.is("DELETE", "v2/qa/questions/*/like")) {
            like(question(r.segment(3)), r.signedIn(), r.method.equals("POST"));
            return new LinkedHashMap<>();
        } else if (r.is("POST", "v2/qa/answers/*/like") || r.is("DELETE", "v2/qa/answers/*/like")) {
            like(find("answers", r.segment(3)), r.signedIn(), r.method.equals("POST"));
            return new LinkedHashMap<>();
        }
        return null;
    }

    // --- Q&A lists ---

    private List<Object> categories() {
        List<Object> result = new ArrayList<>();
        for (Map<String, Object> category : maps(data().get("categories"))) {
            Map<String, Object> c = category(category, "qa/categories/");
            List<Object> tags = new ArrayList<>();
            for (Map<String, Object> tag : maps(category.get("tags"))) {
                Map<String, Object> t = category(tag, "qa/tags/");
                t.put("situational_tags", null);
                tags.add(t);
            }
            c.put("situational_tags", tags);
            result.add(c);
        }
        return result;
    }

    private Map<String, Object> category(Map<String, Object> category, String path) {
        int id = whole(category.get("id"));
        Map<String, Object> c = map("id", id);
        c.put("name", category.get("name"));
        c.put("link", link(path + id));
        c.put("post_count", matching(path.contains("tags") ? null : id, path.contains("tags") ? id : null, null).size());
        return c;
    }

    /** The questions of a category and tag (0 or none: all), with the keyword in their subject or content. */
    private List<Map<String, Object>> matching(Integer categoryId, Integer tagId, String keyword) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> q : maps(data().get("questions"))) {
            if (categoryId != null && categoryId != 0 && whole(q.get("category")) != categoryId) {
                continue;
            }
            if (tagId != null && tagId != 0 && !((List<?>) q.get("tags")).contains((double) tagId)) {
                continue;
            }
            if (keyword != null && !(contains(q.get("subject"), keyword) || contains(q.get("content"), keyword))) {
                continue;
            }
            result.add(q);
        }
        return result;
    }

    private static boolean contains(Object text, String keyword) {
        return ((String) text).toLowerCase().contains(keyword.toLowerCase());
    }

    /** A page from the cursor (an index into the sorted list); "hot" sorts by answers and likes, else newest first. */
    private Object questions(Map<String, String> query, String keyword) {
        if (keyword != null && keyword.trim().isEmpty()) {
            throw new ShopBackend.ApiError(422, "keyword_required", "Enter a keyword");
        }
        Integer categoryId = query.containsKey("category_id") ? intOr(query.get("category_id"), 0) : null;
        Integer tagId = query.containsKey("tag_id") ? intOr(query.get("tag_id"), 0) : null;
        List<Map<String, Object>> found = matching(categoryId, tagId, keyword == null ? null : keyword.trim());
        Comparator<Map<String, Object>> newest = Comparator.comparingLong(q -> -((Number) q.get("created_at")).longValue());
        if ("hot".equals(query.get("sort"))) {
            found.sort(Comparator.<Map<String, Object>>comparingInt(q -> -(answersOf(q).size() + likes(q).size())).thenComparing(newest));
        } else {
            found.sort(newest);
        }
        int from = Math.min(found.size(), Math.max(0, intOr(query.get("cursor"), 0)));
        int to = Math.min(found.size(), from + QUESTIONS_PER_PAGE);
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> q : found.subList(from, to)) {
            rows.add(row(q));
        }
        Map<String, Object> cursor = map("next_cursor", to);
        cursor.put("answer_count", found.size());
        Map<String, Object> result = map("meta", map("cursor", cursor));
        result.put("data", rows);
        return result;
    }

    private Map<String, Object> row(Map<String, Object> q) {
        Map<String, Object> member = member(q.get("author"));
        Map<String, Object> row = map("question_id", whole(q.get("id")));
        row.put("subject", q.get("subject"));
        row.put("content", q.get("content"));
        row.put("image", q.get("image") == null ? null : image((String) q.get("image")));
        row.put("created_at", ((Number) q.get("created_at")).longValue());
        Map<String, Object> author = map("nickname", member.get("nickname"));
        author.put("title", member.get("title"));
        author.put("avatar_url", avatar(member));
        row.put("author_info", author);
        Map<String, Object> meta = map("answer_count", answersOf(q).size());
        meta.put("like_count", likes(q).size());
        meta.put("should_mask_image", Boolean.TRUE.equals(q.get("mask_image")));
        row.put("question_meta", meta);
        return row;
    }

    // --- one question ---

    private Map<String, Object> detail(Map<String, Object> q, Map<String, Object> account) {
        q.put("views", whole(q.get("views")) + 1);
        Map<String, Object> d = map("id", whole(q.get("id")));
        d.put("name", q.get("subject"));
        Map<String, Object> category = find("categories", q.get("category"));
        List<Object> categories = new ArrayList<>();
        categories.add(category(category, "qa/categories/"));
        d.put("categories", categories);
        d.put("ages", List.of(map("id", whole(q.get("age")))));
        d.put("readable_modified_at", DAY.format(Instant.ofEpochSecond(((Number) q.get("created_at")).longValue())));
        d.put("pageview_count", whole(q.get("views")));
        d.put("author", author(q.get("author")));
        d.put("content", q.get("content"));
        d.put("like_count", likes(q).size());
        d.put("answer_count", answersOf(q).size());
        d.put("liked", account != null && likes(q).contains(memberId(account)));
        List<Object> tags = new ArrayList<>();
        for (Map<String, Object> tag : maps(category.get("tags"))) {
            if (((List<?>) q.get("tags")).contains(tag.get("id"))) {
                Map<String, Object> t = map("name", tag.get("name"));
                t.put("link", link("qa/tags/" + whole(tag.get("id"))));
                tags.add(t);
            }
        }
        d.put("tags", tags);
        d.put("image", q.get("image") == null ? null : image((String) q.get("image")));
        d.put("plain_text", q.get("content"));
        return d;
    }

    /** Products the question names, the article it points to, and other questions of its category. */
    private Map<String, Object> sections(Map<String, Object> q) {
        List<Object> products = new ArrayList<>();
        for (Object id : (List<?>) q.get("products")) {
            Map<String, Object> product = shop.product((String) id);
            Map<String, Object> p = map("id", Integer.parseInt((String) id));
            p.put("name", product.get("title"));
            p.put("link", link(ShopBackend.productPath(product)));
            p.put("image", shop.image(product));
            p.put("price", shop.price(product));
            p.put("avatar_url", shop.imageUrl(product));
            p.put("description", product.get("desc"));
            products.add(p);
        }
        Map<String, Object> article = find("articles", q.get("article"));
        Map<String, Object> recommend = map("section_title", "Products in this question");
        recommend.put("products", products);
        Map<String, Object> guide = map("section_title", "Shopping guide");
        guide.put("title", article.get("title"));
        guide.put("subtitle", article.get("description"));
        guide.put("image", image("articles/" + article.get("id")));
        guide.put("description", article.get("body"));
        guide.put("pageview_count", likes(article).size());
        guide.put("link", link("articles/" + article.get("id")));
        List<Object> related = new ArrayList<>();
        for (Map<String, Object> other : matching(whole(q.get("category")), null, null)) {
            if (other != q) {
                Map<String, Object> rq = map("id", String.valueOf(whole(other.get("id"))));
                rq.put("name", other.get("subject"));
                rq.put("description", other.get("content"));
                rq.put("link", link("qa/question/" + whole(other.get("id"))));
                rq.put("image", other.get("image") == null ? null : image((String) other.get("image")));
                rq.put("like_count", likes(other).size());
                rq.put("answer_count", answersOf(other).size());
                related.add(rq);
            }
        }
        Map<String, Object> questions = map("section_title", "Related questions");
        questions.put("questions", related);
        Map<String, Object> more = map("name", "More questions");
        more.put("link", link("qa/categories/" + whole(q.get("category"))));
        questions.put("action", more);
        Map<String, Object> a = map("id", article.get("id"));
        a.put("name", article.get("title"));
        a.put("link", link("articles/" + article.get("id")));
        a.put("image", image("articles/" + article.get("id")));
        a.put("pageview_count", likes(article).size());
        Map<String, Object> articles = map("section_title", "Related articles");
        articles.put("articles", List.of(a));
        List<Object> trends = new ArrayList<>();
        for (Object keyword : (List<?>) data().get("popular_keywords")) {
            Map<String, Object> t = map("name", keyword);
            t.put("link", link("qa/search?query=" + keyword));
            trends.add(t);
        }
        Map<String, Object> s = map("recommend_products", recommend);
        s.put("shopping_guide", guide);
        s.put("related_questions", questions);
        s.put("related_articles", articles);
        s.put("search_trends", trends);
        return s;
    }

    private Object answers(Map<String, Object> q, Map<String, String> query, Map<String, Object> account) {
        ShopBackend.Page page = new ShopBackend.Page(answersOf(q), query, "per_page");
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> answer : page.items) {
            rows.add(answer(answer, account));
        }
        for (Map<String, Object> promotion : maps(data().get("promotion_answers"))) {
            if (page.page == 1 && whole(promotion.get("question")) == whole(q.get("id"))) {
                rows.add(promotion(promotion));
            }
        }
        Map<String, Object> result = map("meta", map("pagination", page.paginationV3()));
        result.put("data", rows);
        return result;
    }

    private List<Map<String, Object>> answersOf(Map<String, Object> q) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> a : maps(data().get("answers"))) {
            if (whole(a.get("question")) == whole(q.get("id"))) {
                result.add(a);
            }
        }
        return result;
    }

    /** A member answer as the app reads it; its floor is its place among the question's answers. */
    private Map<String, Object> answer(Map<String, Object> answer, Map<String, Object> account) {
        Map<String, Object> a = map("type", "member");
        a.put("id", whole(answer.get("id")));
        a.put("author", author(answer.get("author")));
        a.put("like_count", likes(answer).size());
        a.put("liked", account != null && likes(answer).contains(memberId(account)));
        a.put("floor", answersOf(find("questions", answer.get("question"))).indexOf(answer) + 1);
        a.put("readable_created_at", DAY.format(Instant.ofEpochSecond(((Number) answer.get("created_at")).longValue())));
        long updated = ((Number) answer.get("updated_at")).longValue();
        a.put("readable_updated_at", updated == 0 ? "" : DAY.format(Instant.ofEpochSecond(updated)));
        a.put("content", answer.get("content"));
        a.put("image", answer.get("image") == null ? null : image((String) answer.get("image")));
        a.put("mask_image", Boolean.TRUE.equals(answer.get("mask_image")));
        return a;
    }

    /** A sponsor's answer, after the member answers of the first page: its picture and the link it promotes. */
    private Map<String, Object> promotion(Map<String, Object> promotion) {
        Map<String, Object> a = map("type", "promotion");
        a.put("author", author(promotion.get("author")));
        a.put("content", promotion.get("content"));
        a.put("promotion_image", image((String) promotion.get("image")));
        Map<String, Object> link = map("thumbnail", image((String) promotion.get("thumbnail")));
        link.put("name", promotion.get("name"));
        link.put("call_to_action", promotion.get("call_to_action"));
        link.put("url", ShopBackend.SITE + promotion.get("path"));
        a.put("promotion_link", link);
        a.put("is_sponsored", promotion.get("is_sponsored"));
        return a;
    }

    private Map<String, Object> postAnswer(Map<String, Object> q, Request r) {
        Map<String, Object> account = r.signedIn();
        String content = r.multipart().get("content");
        requireText(content, "content");
        Map<String, Object> answer = map("id", nextId("answers"));
        answer.put("question", q.get("id"));
        answer.put("author", memberId(account));
        answer.put("created_at", now());
        answer.put("updated_at", 0);
        answer.put("likes", new ArrayList<>());
        answer.put("content", content);
        maps(data().get("answers")).add(answer);
        return answer;
    }

    private Map<String, Object> ownAnswer(Request r) {
        Map<String, Object> answer = find("answers", r.segment(5));
        if (whole(answer.get("question")) != Integer.parseInt(r.segment(3))) {
            throw new ShopBackend.ApiError(404, "not_found", "No answer " + r.segment(5) + " to question " + r.segment(3));
        }
        if (!memberId(r.signedIn()).equals(answer.get("author"))) {
            throw new ShopBackend.ApiError(403, "forbidden", "Only the author may change this answer");
        }
        return answer;
    }

    // --- asking ---

    private Map<String, Object> postOptions() {
        List<Object> options = new ArrayList<>();
        for (Map<String, Object> category : maps(data().get("categories"))) {
            if (whole(category.get("id")) == 0) {
                continue;
            }
            List<Object> ages = new ArrayList<>();
            for (Object ageId : (List<?>) category.get("ages")) {
                Map<String, Object> age = find("ages", ageId);
                Map<String, Object> a = map("id", whole(age.get("id")));
                a.put("name", age.get("name"));
                ages.add(a);
            }
            Map<String, Object> option = map("id", whole(category.get("id")));
            option.put("name", category.get("name"));
            option.put("available_ages", ages);
            options.add(option);
        }
        return map("options", options);
    }

    @SuppressWarnings("unchecked")
    private int writeQuestion(Map<String, Object> question, Map<String, Object> account, Object body) {
        Map<String, Object> fields = (Map<String, Object>) body;
        requireText(fields.get("subject"), "subject");
        requireText(fields.get("content"), "content");
        Map<String, Object> category = find("categories", fields.get("category_id"));
        if (whole(category.get("id")) == 0) {
            throw new ShopBackend.ApiError(422, "category_required", "Choose a category");
        }
        if (question == null) {
            question = map("id", nextId("questions"));
            question.put("author", memberId(account));
            question.put("created_at", now());
            question.put("views", 0);
            question.put("likes", new ArrayList<>());
            question.put("tags", new ArrayList<>());
            question.put("products", new ArrayList<>());
            question.put("article", maps(data().get("articles")).get(0).get("id"));
            maps(data().get("questions")).add(question);
        }
        question.put("category", category.get("id"));
        question.put("age", fields.get("age_id"));
        question.put("subject", ((String) fields.get("subject")).trim());
        question.put("content", ((String) fields.get("content")).trim());
        return whole(question.get("id"));
    }

    private Map<String, Object> ownQuestion(Request r) {
        Map<String, Object> question = question(r.segment(3));
        if (!memberId(r.signedIn()).equals(question.get("author"))) {
            throw new ShopBackend.ApiError(403, "forbidden", "Only the author may change this question");
        }
        return question;
    }

    private static void requireText(Object text, String field) {
        if (!(text instanceof String) || ((String) text).trim().isEmpty()) {
            throw new ShopBackend.ApiError(422, field + "_required", "The " + field + " may not be empty");
        }
    }

    // --- blog: explore, articles, videos ---

    private Object blog(Request r) {
        if (r.is("GET", "v1/blog/explore-panels")) {
            return single(data().get("explore_panels"));
        } else if (r.is("GET", "v1/blog/explore-home")) {
            return single(exploreHome(r.account));
        } else if (r.is("GET", "v1/blog/articles")) {
            String tag = r.query.get("tag");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> article : maps(data().get("articles"))) {
                if (tag == null || tag.isEmpty() || ((List<?>) article.get("tags")).contains(tag)) {
                    found.add(article);
                }
            }
            return articles(found, r.query, r.account);
        } else if (r.is("GET", "v1/blog/articles/*")) {
            return single(column(find("articles", r.segment(3)), r.account));
        } else if (r.is("GET", "v1/blog/articles/*/read-more")) {
            return map("data", readMore(find("articles", r.segment(3))));
        } else if (r.is("GET", "v1/blog/tags/*")) {
            Map<String, Object> tag = blogTag(r.segment(3));
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> article : maps(data().get("articles"))) {
                if (((List<?>) article.get("tags")).contains(tag.get("id"))) {
                    rows.add(article(article, r.account));
                }
            }
            Map<String, Object> result = map("data", rows);
            result.put("name", tag.get("name"));
            result.put("header_background_images", image("tags/" + tag.get("id")));
            result.put("subscribed", r.account != null && subscriptions(r.account).contains(tag.get("id")));
            return result;
        } else if (r.is("POST", "v1/blog/tags/*/subscription") || r.is("DELETE", "v1/blog/tags/*/subscription")) {
            String id = (String) blogTag(r.segment(3)).get("id");
            List<Object> subscribed = subscriptions(r.signedIn());
            subscribed.remove(id);
            if (r.method.equals("POST")) {
                subscribed.add(id);
            }
            return new LinkedHashMap<>();
        } else if (r.is("GET", "v1/blog/videos")) {
            ShopBackend.Page page = new ShopBackend.Page(maps(data().get("videos")), r.query, "per_page");
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> video : page.items) {
                rows.add(video(video, r.account));
            }
            return pageV1(rows, page);
        } else if (r.is("GET", "v1/blog/videos/*")) {
            return video(find("videos", r.segment(3)), r.account);
        } else if (r.is("POST", "v1/blog/questions/*/like")) {
            Map<String, Object> item = byQuestion(r.segment(3));
            String member = memberId(r.signedIn());
            List<Object> likes = likes(item);
            if (!likes.remove(member)) {
                likes.add(member);
            }
            return new LinkedHashMap<>();
        }
        return null;
    }

    private Map<String, Object> exploreHome(Map<String, Object> account) {
        List<Object> events = new ArrayList<>();
        for (Map<String, Object> event : maps(data().get("explore_events"))) {
            Map<String, Object> e = map("title", event.get("title"));
            e.put("description", event.get("description"));
            e.put("url", ShopBackend.SITE + event.get("path"));
            e.put("images", image((String) event.get("path")));
            events.add(e);
        }
        Map<String, Object> eventSection = map("title", "Events");
        eventSection.put("description", "Coming up");
        eventSection.put("events", events);
        List<Object> topics = new ArrayList<>();
        List<Object> choiceTags = new ArrayList<>();
        for (Map<String, Object> group : maps(data().get("blog_categories"))) {
            for (Map<String, Object> tag : maps(group.get("tags"))) {
                List<Object> posts = new ArrayList<>();
                for (Map<String, Object> article : maps(data().get("articles"))) {
                    if (((List<?>) article.get("tags")).contains(tag.get("id"))) {
                        posts.add(post(article, account));
                    }
                }
                Map<String, Object> choice = map("title", tag.get("name"));
                choice.put("description", group.get("name"));
                choice.put("url", ShopBackend.SITE + "explore/tags/" + tag.get("id"));
                choice.put("articles", posts);
                if (posts.size() >= 4) { // the app's choice card shows a tag's first four articles
                    choiceTags.add(choice);
                }
            }
            List<Object> posts = new ArrayList<>();
            for (Map<String, Object> article : maps(data().get("articles"))) {
                for (Map<String, Object> tag : maps(group.get("tags"))) {
                    if (((List<?>) article.get("tags")).contains(tag.get("id")) && !posts.contains(post(article, account))) {
                        posts.add(post(article, account));
                    }
                }
            }
            Map<String, Object> topic = map("title", group.get("name"));
            topic.put("description", maps(group.get("tags")).size() + " tags");
            topic.put("posts", posts);
            topics.add(topic);
        }
        Map<String, Object> latest = map("title", "Latest articles");
        latest.put("description", maps(data().get("articles")).size() + " articles");
        Map<String, Object> home = map("event_section", eventSection);
        home.put("topics", topics);
        home.put("choice_tags", choiceTags);
        home.put("latest_article_section", latest);
        return home;
    }

    private Map<String, Object> post(Map<String, Object> article, Map<String, Object> account) {
        Map<String, Object> p = map("id", article.get("id"));
        p.put("type", "article");
        p.put("title", article.get("title"));
        p.put("url", ShopBackend.SITE + "articles/" + article.get("id"));
        p.put("images", image("articles/" + article.get("id")));
        p.put("likes_count", String.valueOf(likes(article).size()));
        p.put("user_liked", account != null && likes(article).contains(memberId(account)));
        return p;
    }

    private Object articles(List<Map<String, Object>> found, Map<String, String> query, Map<String, Object> account) {
        ShopBackend.Page page = new ShopBackend.Page(found, query, "per_page");
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> article : page.items) {
            rows.add(article(article, account));
        }
        return pageV1(rows, page);
    }

    private Map<String, Object> article(Map<String, Object> article, Map<String, Object> account) {
        Map<String, Object> a = map("id", article.get("id"));
        a.put("url", ShopBackend.SITE + "articles/" + article.get("id"));
        a.put("title", article.get("title"));
        a.put("images", image("articles/" + article.get("id")));
        a.put("description", article.get("description"));
        List<String> names = new ArrayList<>();
        for (Object tagId : (List<?>) article.get("tags")) {
            names.add((String) blogTag((String) tagId).get("name"));
        }
        a.put("tag_names", String.join(", ", names));
        a.put("user_liked", account != null && likes(article).contains(memberId(account)));
        a.put("likes_count", String.valueOf(likes(article).size()));
        a.put("question_id", article.get("question_id"));
        return a;
    }

    /** Under an article (chosen path v1/blog/articles/{id}/read-more): articles sharing a tag, the other articles of its topics, the most liked others, then the latest ones. */
    private List<Object> readMore(Map<String, Object> article) {
        List<Object> related = new ArrayList<>();
        List<Map<String, Object>> others = new ArrayList<>();
        for (Map<String, Object> other : maps(data().get("articles"))) {
            if (other == article) {
                continue;
            }
            others.add(other);
            for (Object tag : (List<?>) article.get("tags")) {
                if (((List<?>) other.get("tags")).contains(tag) && !related.contains(simple(other))) {
                    related.add(simple(other));
                }
            }
        }
        others.sort(Comparator.comparingInt(o -> -likes(o).size()));
        List<Object> popular = new ArrayList<>();
        for (Map<String, Object> other : others) {
            popular.add(simple(other));
        }
        List<Object> sections = new ArrayList<>();
        if (!related.isEmpty()) {
            String tag = (String) ((List<?>) article.get("tags")).get(0);
            Map<String, Object> section = map("section_type", "tag");
            section.put("title", blogTag(tag).get("name"));
            section.put("description", "More on this tag");
            section.put("url", ShopBackend.SITE + "explore/tags/" + tag);
            section.put("articles", related);
            sections.add(section);
        }
        for (Map<String, Object> topic : maps(data().get("topics"))) {
            List<Object> posts = new ArrayList<>();
            for (Object id : (List<?>) topic.get("articles")) {
                if (!id.equals(article.get("id"))) {
                    posts.add(simple(find("articles", id)));
                }
            }
            if (posts.size() < ((List<?>) topic.get("articles")).size()) {
                Map<String, Object> section = map("section_type", "topic");
                section.put("title", topic.get("title"));
                section.put("description", topic.get("description"));
                section.put("posts", posts);
                sections.add(section);
            }
        }
        Map<String, Object> section = map("section_type", "popular");
        section.put("title", "Popular articles");
        section.put("description", "Most liked");
        section.put("articles", popular);
        sections.add(section);
        Map<String, Object> latest = map("section_type", "latest_article");
        latest.put("title", "Latest articles");
        latest.put("description", maps(data().get("articles")).size() + " articles");
        sections.add(latest);
        return sections;
    }

    private static Map<String, Object> simple(Map<String, Object> article) {
        Map<String, Object> a = map("id", article.get("id"));
        a.put("type", "article");
        a.put("title", article.get("title"));
        a.put("url", ShopBackend.SITE + "articles/" + article.get("id"));
        a.put("images", image("articles/" + article.get("id")));
        return a;
    }

    /** One article as the article screen reads it (chosen path v1/blog/articles/{id}). */
    private Map<String, Object> column(Map<String, Object> article, Map<String, Object> account) {
        Map<String, Object> c = map("id", Integer.parseInt((String) article.get("id")));
        c.put("title", article.get("title"));
        c.put("content", "<p>" + article.get("body") + "</p>");
        Map<String, Object> question = map("item_id", article.get("question_id"));
        question.put("is_liked", account != null && likes(article).contains(memberId(account)));
        question.put("like_count", likes(article).size());
        c.put("question", question);
        c.put("image_url", ShopBackend.SITE + "img/articles/" + article.get("id") + ".jpg");
        return c;
    }

    private Map<String, Object> video(Map<String, Object> video, Map<String, Object> account) {
        Map<String, Object> v = map("id", video.get("id"));
        v.put("title", video.get("title"));
        v.put("youtube_id", video.get("youtube_id"));
        v.put("images", map("default", ShopBackend.SITE + "img/videos/" + video.get("id") + ".jpg"));
        v.put("question_id", video.get("question_id"));
        v.put("user_liked", account != null && likes(video).contains(memberId(account)));
        v.put("likes_count", String.valueOf(likes(video).size()));
        v.put("description", video.get("description"));
        v.put("share_link", ShopBackend.SITE + "videos/" + video.get("id"));
        return v;
    }

    private static Map<String, Object> pageV1(List<Object> rows, ShopBackend.Page page) {
        Map<String, Object> pagination = map("current_page", page.page);
        pagination.put("last_page", page.lastPage);
        Map<String, Object> result = map("data", rows);
        result.put("meta", map("pagination", pagination));
        return result;
    }

    private List<Map<String, Object>> blogCategories(Map<String, Object> account) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> group : maps(data().get("blog_categories"))) {
            List<Object> tags = new ArrayList<>();
            for (Map<String, Object> tag : maps(group.get("tags"))) {
                Map<String, Object> t = map("name", tag.get("name"));
                t.put("id", tag.get("id"));
                t.put("images", image("tags/" + tag.get("id")));
                t.put("subscribed", account != null && subscriptions(account).contains(tag.get("id")));
                tags.add(t);
            }
            Map<String, Object> g = map("name", group.get("name"));
            g.put("id", group.get("id"));
            g.put("tags", tags);
            result.add(g);
        }
        return result;
    }

    private Map<String, Object> blogTag(String id) {
        for (Map<String, Object> group : maps(data().get("blog_categories"))) {
            for (Map<String, Object> tag : maps(group.get("tags"))) {
                if (tag.get("id").equals(id)) {
                    return tag;
                }
            }
        }
        throw new ShopBackend.ApiError(404, "not_found", "No tag " + id);
    }

    @SuppressWarnings("unchecked")
    private List<Object> subscriptions(Map<String, Object> account) {
        Map<String, Object> all = (Map<String, Object>) data().computeIfAbsent("subscriptions", k -> new LinkedHashMap<>());
        return (List<Object>) all.computeIfAbsent(memberId(account), k -> new ArrayList<>());
    }

    /** The article or video whose like question has this id. */
    private Map<String, Object> byQuestion(String questionId) {
        for (String kind : new String[]{"articles", "videos"}) {
            for (Map<String, Object> item : maps(data().get(kind))) {
                if (questionId.equals(item.get("question_id"))) {
                    return item;
                }
            }
        }
        throw new ShopBackend.ApiError(404, "not_found", "No question " + questionId);
    }

    // --- helpers ---

    private Map<String, Object> question(String id) {
        return find("questions", id);
    }

    /** The entry of the list with this id (numbers and texts alike). */
    private Map<String, Object> find(String list, Object id) {
        String wanted = id instanceof Number ? String.valueOf(whole(id)) : String.valueOf(id);
        for (Map<String, Object> item : maps(data().get(list))) {
            Object own = item.get("id");
            if (wanted.equals(own instanceof Number ? String.valueOf(whole(own)) : own)) {
                return item;
            }
        }
        throw new ShopBackend.ApiError(404, "not_found", "No " + list + " " + id);
    }

    private int nextId(String list) {
        int max = 0;
        for (Map<String, Object> item : maps(data().get(list))) {
            max = Math.max(max, whole(item.get("id")));
        }
        return max + 1;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> likes(Map<String, Object> item) {
        return (List<Object>) item.get("likes");
    }

    private void like(Map<String, Object> item, Map<String, Object> account, boolean on) {
        String member = memberId(account);
        likes(item).remove(member);
        if (on) {
            likes(item).add(member);
        }
    }

    private static String memberId(Map<String, Object> account) {
        return String.valueOf(whole(account.get("id")));
    }

    private Map<String, Object> member(Object id) {
        for (Map<String, Object> member : maps(data().get("members"))) {
            if (member.get("id").equals(id)) {
                return member;
            }
        }
        throw new IllegalStateException("no member " + id);
    }

    private Map<String, Object> author(Object id) {
        Map<String, Object> member = member(id);
        Map<String, Object> author = map("id", member.get("id"));
        author.put("nickname", member.get("nickname"));
        author.put("parental_title", member.get("title"));
        author.put("avatar_url", avatar(member));
        author.put("babies", member.get("babies"));
        return author;
    }

    private static String avatar(Map<String, Object> member) {
        return ShopBackend.SITE + "img/members/" + member.get("id") + ".jpg";
    }

    private static Map<String, Object> image(String path) {
        String url = ShopBackend.SITE + "img/" + path + ".jpg";
        Map<String, Object> image = map("default", url);
        image.put("small", url);
        image.put("medium", url);
        image.put("large", url);
        return image;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
