#!/usr/bin/env python3
"""Stand-in for the SendGrid v3 mail API (POST /v3/mail/send), which the feedback screen posts to.

Listens on 127.0.0.1 at the port of the `url` in src/main/assets/sendgrid.properties and expects its
`key` as the Bearer key. Answers as the mail API does: 202 with an empty body for a well-formed mail,
401 for a missing or wrong key, 400 with a JSON errors body for a malformed mail. Each accepted mail
is printed and appended as one JSON line to the outbox file (--outbox, default
target/sendgrid-outbox.jsonl in the project root), where tests read what arrived.

    python3 stubs/sendgrid_server.py [--outbox FILE] [--properties FILE]
"""
import argparse
import json
import os
import re
import sys
import threading
import uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
EMAIL = re.compile(r"^[^@\s<>]+@[^@\s<>]+\.[^@\s<>]+$")


def read_properties(path):
    props = {}
    with open(path, encoding="utf-8") as f:
        for line in f:
            line = line.strip()
            if line and not line.startswith(("#", "!")) and "=" in line:
                key, value = line.split("=", 1)
                props[key.strip()] = value.strip()
    return props


def error(message, field=None):
    return {"message": message, "field": field, "help": None}


def valid_address(entry):
    return isinstance(entry, dict) and isinstance(entry.get("email"), str) and EMAIL.match(entry["email"])


def mail_errors(mail):
    """The reasons the mail API would refuse this mail, empty when it is well-formed."""
    if not isinstance(mail, dict):
        return [error("Bad Request")]
    errors = []
    personalizations = mail.get("personalizations")
    if not isinstance(personalizations, list) or not personalizations:
        errors.append(error("The personalizations field is required and must have at least one personalization.",
                            "personalizations"))
        personalizations = []
    top_subject = isinstance(mail.get("subject"), str) and mail["subject"] != ""
    for i, p in enumerate(personalizations):
        to = p.get("to") if isinstance(p, dict) else None
        if not isinstance(to, list) or not to:
            errors.append(error("The to array is required for all personalization objects, and must have at "
                                "least one email object with a valid email address.", f"personalizations.{i}.to"))
        else:
            for j, recipient in enumerate(to):
                if not valid_address(recipient):
                    errors.append(error("Does not contain a valid address.", f"personalizations.{i}.to.{j}.email"))
        has_subject = isinstance(p, dict) and isinstance(p.get("subject"), str) and p["subject"] != ""
        if not has_subject and not top_subject:
            errors.append(error("The subject is required. You can get around this requirement if you use a "
                                "template with a subject defined or if every personalization has a subject "
                                "defined.", "subject"))
    sender = mail.get("from")
    if not isinstance(sender, dict) or "email" not in sender:
        errors.append(error("The from object must be provided for every email send. It is an object that "
                            "requires the email parameter, but may also contain a name parameter.", "from"))
    elif not valid_address(sender):
        errors.append(error("The from email does not contain a valid address.", "from.email"))
    content = mail.get("content")
    if "template_id" not in mail:
        if not isinstance(content, list) or not content:
            errors.append(error("Unless a valid template_id is provided, the content parameter is required. "
                                "There must be at least one defined content block.", "content"))
        else:
            for i, block in enumerate(content):
                if not (isinstance(block, dict) and isinstance(block.get("type"), str) and block["type"]
                        and isinstance(block.get("value"), str) and block["value"]):
                    errors.append(error("Each content block needs a type and a non-empty value.",
                                        f"content.{i}"))
    return errors


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "SendGridStandIn/1"

    def reply(self, status, body=None, headers=()):
        data = b"" if body is None else json.dumps(body).encode("utf-8")
        self.send_response(status)
        if body is not None:
            self.send_header("Content-Type", "application/json")
        for name, value in headers:
            self.send_header(name, value)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_POST(self):
        length = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(length)
        if urlsplit(self.path).path != self.server.mail_path:
            return self.reply(404, {"errors": [error("not found")]})
        auth = self.headers.get("Authorization")
        if not auth:
            return self.reply(401, {"errors": [error("authorization required")]})
        if auth != "Bearer " + self.server.key:
            return self.reply(401, {"errors": [error("The provided authorization grant is invalid, expired, or revoked")]})
        try:
            mail = json.loads(raw.decode("utf-8"))
        except (UnicodeDecodeError, ValueError):
            return self.reply(400, {"errors": [error("Bad Request")]})
        errors = mail_errors(mail)
        if errors:
            return self.reply(400, {"errors": errors})
        line = json.dumps(mail, ensure_ascii=False)
        with self.server.lock:
            with open(self.server.outbox, "a", encoding="utf-8") as f:
                f.write(line + "\n")
        print("accepted mail: " + line, flush=True)
        self.reply(202, None, [("X-Message-Id", uuid.uuid4().hex[:22])])

    def do_GET(self):
        self.reply(405 if urlsplit(self.path).path == self.server.mail_path else 404,
                   {"errors": [error("method not allowed" if urlsplit(self.path).path == self.server.mail_path
                                     else "not found")]})

    def log_message(self, fmt, *args):
        sys.stderr.write("sendgrid stand-in: " + (fmt % args) + "\n")


def main():
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--outbox", default=os.path.join(ROOT, "target", "sendgrid-outbox.jsonl"))
    parser.add_argument("--properties", default=os.path.join(ROOT, "src", "main", "assets", "sendgrid.properties"))
    args = parser.parse_args()

    props = read_properties(args.properties)
    url = urlsplit(props["url"])
    try:
        server = ThreadingHTTPServer(("127.0.0.1", url.port), Handler)
    except OSError as e:
        sys.exit(f"sendgrid stand-in: cannot listen on 127.0.0.1:{url.port}: {e}")
    server.key = props["key"]
    server.mail_path = url.path
    server.outbox = os.path.abspath(args.outbox)
    server.lock = threading.Lock()
    os.makedirs(os.path.dirname(server.outbox), exist_ok=True)
    print(f"sendgrid stand-in on http://127.0.0.1:{url.port}{url.path}, outbox {server.outbox}", flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
